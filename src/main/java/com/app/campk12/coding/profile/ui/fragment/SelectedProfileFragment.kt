/*
 * Shows another user's profile. A loader covers the screen from onActivityCreated until the view
 * model's profileState delivers a result: a Success fills the header, stats, detail rows and a
 * friend preview row, and a Failure shows an alert. The profile's relation field decides which
 * header buttons are visible. Each button calls a view-model request, and the LiveData result
 * either switches the buttons through userActionHandleVisibility or shows an alert. Preview rows
 * in the horizontal CampFriendAdapter are changed in place as request results and online statuses
 * arrive, and the two confirm dialogs share one layout and the dialog field that onDestroyView
 * dismisses.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.campk12.coding.R
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampActionEvent
import app.analytics.events.CampEvsaVoEvent
import app.analytics.events.HomeSectionEvent
import app.analytics.events.OtherProfileEvent
import com.app.campk12.coding.common.user.Profile
import app.evsavo.filter.RequestStatus
import app.evsavo.filter.OnlineStatus as UserStatusEnum
import app.net.body.ApiResult
import app.ui.binding.LayoutCancelRequestBinding
import app.feed.kind.FeedKind
import app.profile.api.FriendDetails
import app.profile.paging.InEvsaVoProfileUserPagingSource
import app.profile.friendship.FriendStatus
import e.a.a.a.b.a.profile.CampFriendAdapter
import app.friend.dialog.RespondFriendDialog as RespondToFriendBottomSheet
import app.friend.dialog.GameConfirmFragment as UnFriendUserBottomSheet
import com.app.campk12.coding.main.ui.MainActivity
import app.di.main.MainViewModel
import java.util.Locale

@Keep
class SelectedProfileFragment : UserDetailsBaseFragment() {

    /**
     * Scoped to the host activity, so a value set on navigationLiveData here is seen by the
     * activity and by any other fragment sharing this view model.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Holds whichever confirm dialog was shown last, because showDialogCancelRequest and
     * showDialogUnFriend both overwrite it. onDestroyView dismisses only this one.
     */
    private var dialog: Dialog? = null

    /**
     * Used for failed requests and for exceptions while binding a profile. The loader is hidden
     * first so the alert never sits under a spinner. When the fragment has no context, nothing is
     * shown.
     */
    fun error(message: String?) {
        hideLoader()
        context?.let {
            app.support.showAlertDialog(it, message, "OK")
        }
    }

    fun hideLoader() {
        app.support.BindingAdapters.hide(binding.profileLoader.root)
    }

    /**
     * Puts the screen into its waiting state before any data arrives: the profile is cleared,
     * settings, bio and details are hidden, and the details expand button spins and stays disabled
     * until success decides otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.profile = null
        app.support.BindingAdapters.hide(binding.settings)
        app.support.BindingAdapters.hide(binding.profileRoot.bioView)
        app.support.BindingAdapters.hide(binding.profileRoot.detailsRoot)
        shared.ui.view.helpers.startLoading(binding.profileRoot.detailsExpandBtn)
        app.support.BindingAdapters.disable(binding.profileRoot.detailsExpandBtn)
        app.support.BindingAdapters.show(binding.userName)

        // The name label also acts as a back control. The cast requires the host activity to be
        // MainActivity.
        binding.userName.setOnClickListener {
            (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        }

        showLoader()
        initLiveDataListener()

        // The see-all link logs its tap, then opens the camp bottom sheet destination with no
        // arguments.
        binding.profileUserListRoot.tvProfileFriendSeeAll.setOnClickListener {
            profile3pCampTap(CampActionEvent.SEE_ALL)
            app.support.BindingAdapters.findNavController(this).navigate(R.id.open_camp_bottom_sheet, null, null)
        }
        // Any ApiResult other than Success or Failure changes nothing, so the loader stays up
        // until one of those two arrives.
        viewModel.profileState.observe(viewLifecycleOwner) { apiResult ->
            when (apiResult) {
                is ApiResult.Failure -> error(apiResult.message)
                is ApiResult.Success -> success(apiResult.value)
                else -> Unit
            }
        }
    }

    /**
     * Assigned in initUserFriendList on each successful profile. Row handlers and the
     * online-status update read it, so reaching them before the first success throws.
     */
    lateinit var userInEvsaVoAdapter: CampFriendAdapter

    /**
     * Sends a friend request for a preview row. The holder is found by adapter position and is
     * null when the row is not laid out; in that case only the friend model changes and no row is
     * refreshed. On status 200 the row's relation becomes CANCEL_REQUEST. Any other response shows
     * the server message, and a transport error only stops the spinner.
     */
    private fun addToCampClick(position: Int, userId: String) {
        profile3pCampTap(CampActionEvent.ADD_TO_CAMP)
        userInEvsaVoAdapter.getFriend(position)?.let { friend ->
            val holder =
                binding.profileUserListRoot.rvProfileFriend.findViewHolderForAdapterPosition(position) as? CampFriendAdapter.CampFriendViewHolder
            val itemView = holder?.itemView
            itemView?.let { shared.ui.view.helpers.startLoading(it) }
            viewModel.sendRequest(userId)
                .observe(viewLifecycleOwner) { result ->
                    if (result.response?.statusCode == 200) {
                        itemView?.let { v -> shared.ui.view.helpers.stopLoading(v) }
                        friend.loading = false
                        friend.relation = FriendStatus.CANCEL_REQUEST.value
                        holder?.refreshFriend(position)
                    } else if (result.response != null) {
                        itemView?.let { v -> shared.ui.view.helpers.stopLoading(v) }
                        error(result.response?.message)
                    }
                    if (result.error != null) {
                        itemView?.let { v -> shared.ui.view.helpers.stopLoading(v) }
                    }
                }
        }
    }

    /**
     * Withdraws a request from a preview row, with the same holder lookup as addToCampClick. On
     * status 200 the row goes back to ADD_FRIEND. A non-200 response shows no message here.
     */
    fun cancelRequestClick(position: Int, userId: String) {
        profile3pCampTap(CampActionEvent.REQUEST_SENT)
        userInEvsaVoAdapter.getFriend(position)?.let { friend ->
            val holder =
                binding.profileUserListRoot.rvProfileFriend.findViewHolderForAdapterPosition(position) as? CampFriendAdapter.CampFriendViewHolder
            val itemView = holder?.itemView
            itemView?.let { shared.ui.view.helpers.startLoading(it) }
            viewModel.cancelRequest(userId)
                .observe(viewLifecycleOwner) { result ->
                    if (result.response?.statusCode == 200) {
                        itemView?.let { v -> shared.ui.view.helpers.stopLoading(v) }
                        friend.loading = false
                        friend.relation = FriendStatus.ADD_FRIEND.value
                        holder?.refreshFriend(position)
                    }
                    if (result.error != null) {
                        itemView?.let { v -> shared.ui.view.helpers.stopLoading(v) }
                    }
                }
        }
    }

    /**
     * Applies live online statuses to the preview rows. Each online friend is matched by id
     * against the list passed in, which is the same first-four slice the adapter got, so the found
     * index is also the adapter position. Example: with preview ids [a, b, c] and c online, index
     * 2 gets c's status and its row is refreshed. Each call adds another observer to
     * onlineFriends.
     */
    private fun getOnlineUserOnFriendList(friends: List<FriendDetails>?) {
        viewModel.onlineFriends.observe(viewLifecycleOwner) { onlineFriend ->
            for (it in onlineFriend) {
                if (friends != null) {
                    // indexOfFirst returns -1 when the online friend is not in the preview, and
                    // the range check below skips that case. The check also compares the index
                    // against the adapter's own list size.
                    val friendData = friends.indexOfFirst { f -> f.id == it.id }
                    timber.log.Timber.d("friend Data $friendData")
                    if (friendData >= 0 && friendData < (userInEvsaVoAdapter.friends?.size
                            ?: 0)
                    ) {
                        timber.log.Timber.d("friend Data $friendData")
                        val friend = userInEvsaVoAdapter.getFriend(friendData)
                        if (friend != null) {
                            val holder =
                                binding.profileUserListRoot.rvProfileFriend.findViewHolderForAdapterPosition(friendData) as? CampFriendAdapter.CampFriendViewHolder
                            holder?.itemView?.let { view -> shared.ui.view.helpers.startLoading(view) }
                            holder?.itemView?.let { view -> shared.ui.view.helpers.stopLoading(view) }
                            // The model gets the status even when no holder is found; only a
                            // visible row is refreshed right away.
                            friend.status = it.status
                            holder?.refreshFriend(friendData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the header's accept, reject, send and cancel buttons and the selected-user stream.
     * Called once, from onActivityCreated.
     */
    private fun initLiveDataListener() {
        binding.profileRoot.btEditProfileRequestAccept.setOnClickListener {
            mainViewModel.navigationLiveData.setValue(true)
            profile3pCTATap(CampActionEvent.ACCEPT)
            // The id sent is whatever getCurrentUserName returns. On status 200, accepting shows
            // the challenge and in-camp buttons and rejecting shows only send.
            requestAction(viewModel.getCurrentUserName(), RequestStatus.ACCEPTED.value) {
                userActionHandleVisibility(challenge = View.VISIBLE, inEvsaVo = View.VISIBLE)
            }
        }
        binding.profileRoot.btEditProfileRequestReject.setOnClickListener {
            mainViewModel.navigationLiveData.setValue(true)
            profile3pCTATap(CampActionEvent.REJECT)
            requestAction(viewModel.getCurrentUserName(), RequestStatus.REJECTED.value) {
                userActionHandleVisibility(send = View.VISIBLE)
            }
        }

        // A non-null selected user is logged as a P3 profile tap and opened through
        // viewSelectedProfile, then clearResult is called. Null values are ignored.
        viewModel.selectedItem.observe(
            viewLifecycleOwner
        ) { user ->
            user?.let {
                profile3pCampTap(CampActionEvent.P3_PROFILE)
                viewSelectedProfile(it.id, it.userName)
                viewModel.clearResult()
            }
        }

        binding.profileRoot.btEditProfileRequestSend.setOnClickListener {
            profile3pCTATap(CampActionEvent.ADD_TO_CAMP)
            showLoader()
            // Without a loaded profile the id falls back to an empty string, and the request is
            // still sent.
            val id = viewModel.currentProfile.value?.userId ?: ""
            viewModel.sendRequest(id)
                .observe(viewLifecycleOwner) { result ->
                    hideLoader()
                    result.response?.let { data ->
                        if (data.statusCode == 200) {
                            userActionHandleVisibility(cancel = View.VISIBLE)
                        } else {
                            error(
                                data.message
                            )
                        }
                    }
                    result.error?.let { err ->
                        error(err.message)
                    }
                }
        }
        binding.profileRoot.btEditProfileRequestCancel.setOnClickListener {
            profile3pCTATap(CampActionEvent.REQUEST_SENT)
            // The withdrawal runs only if the user confirms in the dialog; choosing no or
            // dismissing it sends nothing.
            showDialogCancelRequest({
                showLoader()
                val id = viewModel.currentProfile.value?.userId ?: ""
                viewModel.cancelRequest(
                    id
                )
                    .observe(viewLifecycleOwner) { result ->
                        hideLoader()
                        // Status 200 returns the header to the single send button. Another status
                        // code only hides the loader.
                        if (result.response?.statusCode == 200) {
                            userActionHandleVisibility(send = View.VISIBLE)
                        }
                        result.error?.let { err ->
                            error(err.message)
                        }
                    }
            })
        }
    }

    /**
     * Called from success for every delivered profile, so the listener, the adapter and the
     * observers below are attached again each time. The first call is what makes
     * userInEvsaVoAdapter usable.
     */
    private fun initUserFriendList(profile: Profile?) {
        binding.profileRoot.btEditProfileInEvsaVo.setOnClickListener {
            profile3pCTATap(CampActionEvent.IN_MY_CAMP)
            // Without a profile the sheet gets an empty name.
            val userName = profile?.fullName ?: ""
            val unFriendSheet =
                UnFriendUserBottomSheet().apply {
                    arguments = Bundle().apply { putString("user_name", userName) }
                }
            unFriendSheet.show(
                childFragmentManager,
                "UnFriendUserBottomSheet"
            )
        }
        // The adapter reports three row actions. For add/cancel, the boolean chooses between
        // sending a request and confirming before cancelling. Accept opens the respond sheet. Play
        // logs a challenge with the friend's status, which defaults to offline, and starts the
        // duel through MainActivity.
        userInEvsaVoAdapter =
            CampFriendAdapter(viewModel, addToCamp = { userId, position, addToCamp ->
                if (addToCamp)
                    addToCampClick(position, userId)
                else {
                    showDialogCancelRequest({
                        cancelRequestClick(position, userId)
                    })
                }
            }, acceptRequest = { friend, position ->
                userRequestAction(friend, position)
            }, playAction = { friend ->
                val status = friend.status ?: UserStatusEnum.OFFLINE.value
                val bundle = Bundle()
                bundle.putString("param", CampActionEvent.CHALLENGE.value)
                bundle.putString("active_state", status)
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_CAMP_TAP.value, bundle)
                )
                (activity as MainActivity).challengeFriend(
                    appPreference.getUserProfile(),
                    friend
                ) { }
                if (friend.status != UserStatusEnum.ONLINE.value) {
                    // An extra event is sent when the challenged friend is not online.
                    analyticsManager.trackEvent(
                        AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null)
                    )
                }
            })
        binding.profileUserListRoot.rvProfileFriend.apply {
            // Horizontal, not reversed, so the preview scrolls sideways from the start of the
            // list.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = userInEvsaVoAdapter
        }
        // A true value shows the unfriend confirmation for this profile. The flag is set back to
        // false at once, so an observer attached later does not get the same true again.
        viewModel.isRefreshing.observe(viewLifecycleOwner) { state ->
            if (state) {
                val bundle = Bundle()
                bundle.putString("param", "unfriend")
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_IN_MY_CAMP_POPUP_TAP.value, bundle)
                )
                // Confirming removes the friend by the profile's userId, or by an empty id when
                // there is no profile.
                showDialogUnFriend(profile, onConfirm = {
                    removeFriend(profile?.userId ?: "")
                })
                viewModel.isRefreshing.setValue(false)
            }
        }
        // A Failure leaves the preview as it was.
        viewModel.searchResults.observe(viewLifecycleOwner) { apiResult ->
            when (apiResult) {
                is ApiResult.Failure -> {
                }
                is ApiResult.Success -> {
                    // Only the first four friends are shown in the profile preview
                    userInEvsaVoAdapter.updateFriends(apiResult.value?.friends?.subList(
                        0,
                        if ((apiResult.value?.friends?.size ?: 0) > 4) 4 else apiResult.value?.friends?.size
                            ?: 0
                    ))
                    // The see-all link shows when the returned list holds more than two friends.
                    // With 3 friends, all three rows show and the link is visible; with 2 it is
                    // hidden. The count label shows friendsCount, not the list length.
                    if ((apiResult.value?.friends?.size ?: 0) > 2) {
                        app.support.BindingAdapters.show(binding.profileUserListRoot.tvProfileFriendSeeAll)
                    } else {
                        app.support.BindingAdapters.hide(binding.profileUserListRoot.tvProfileFriendSeeAll)
                    }
                    binding.profileUserListRoot.tvProfileFriendCount.text = (apiResult.value?.friendsCount ?: 0).toString()
                    // Same slice as the adapter gets. With 7 friends both receive indices 0 to 3,
                    // and with 3 friends they receive all three. A null list is passed as null,
                    // and getOnlineUserOnFriendList then skips every match.
                    getOnlineUserOnFriendList(
                        apiResult.value?.friends?.subList(
                            0,
                            if ((apiResult.value?.friends?.size ?: 0) > 4) 4 else apiResult.value?.friends?.size
                                ?: 0
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Logs PROFILE_3P_CTA with the action in "param". Used for the header buttons.
     */
    private fun profile3pCTATap(event: CampActionEvent) {
        val bundle = Bundle()
        bundle.putString("param", event.value)
        analyticsManager.trackEvent(
            AnalyticsEvent(
                OtherProfileEvent.PROFILE_3P_CTA.value,
                bundle
            )
        )
    }

    /**
     * Same bundle shape as profile3pCTATap, but under PROFILE_3P_CAMP_TAP. Used for row actions,
     * see-all and opening a picked profile.
     */
    private fun profile3pCampTap(event: CampActionEvent) {
        val bundle = Bundle()
        bundle.putString("param", event.value)
        analyticsManager.trackEvent(
            AnalyticsEvent(
                OtherProfileEvent.PROFILE_3P_CAMP_TAP.value,
                bundle
            )
        )
    }

    /**
     * Runs after the unfriend dialog is confirmed. Status 200 leaves only the send button, a
     * transport error shows an alert, and another status code shows nothing.
     */
    fun removeFriend(userId: String) {
        viewModel.removeFriend(userId)
            .observe(viewLifecycleOwner) { result ->
                if (result.response?.statusCode == 200) {
                    userActionHandleVisibility(send = View.VISIBLE)
                }
                if (result.error != null) {
                    error(result.error?.message)
                }
            }
    }

    /**
     * Shared by the header accept and reject buttons and by the row respond flow. Shows the loader
     * and sends the status. callback runs only on status 200. Non-200 responses and transport
     * errors each show an alert, and every result hides the loader.
     */
    private fun requestAction(userId: String, status: String, callback: () -> Unit) {
        showLoader()
        viewModel.requestUserAction(userId, status)
            .observe(viewLifecycleOwner) { result ->
                hideLoader()
                result.response?.let { data ->
                    if (data.statusCode == 200) {
                        callback()
                    } else {
                        error(
                            data.message
                        )
                    }
                }
                result.error?.let { err ->
                    error(err.message)
                }
            }
    }

    /**
     * Builds the first-name labels. The full name is split on spaces and the first word is
     * capitalised with the default locale, so "alex kim" gives "Alex" in both the title and the
     * camp heading. split always returns at least one element, so an empty name yields an empty
     * first word rather than null.
     */
    private fun setUserName(fullName: String) {
        val split = fullName.split(" ".toRegex()).toTypedArray()
        var userName: String? = null
        if (split.isNotEmpty()) {
            userName =
                split[0].capitalize(Locale.getDefault())
        }
        // Both string templates take the first name as their only format argument.
        binding.userName.text = String.format(resources.getString(R.string.users_profile), userName)
        binding.profileUserListRoot.tvProfileFriend.text =
            String.format(resources.getString(R.string.users_camp), userName)
    }

    /**
     * Shows the confirmation before withdrawing a request. On yes, cancel runs before the dialog
     * is dismissed. No only dismisses it, and each button logs its own event. Because the dialog
     * is cancelable, back closes it without running cancel.
     */
    private fun showDialogCancelRequest(cancel: () -> Unit) {
        dialog = Dialog(requireContext()).apply {
            val binding = LayoutCancelRequestBinding.inflate(LayoutInflater.from(requireContext()))
            setContentView(binding.root)
            setCancelable(true)

            // Set click listener for the button
            binding.btCancelRequestYes.setOnClickListener {
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_REQUEST_CANCEL_POPUP_CTA_YES.value, null)
                )
                cancel()
                dismiss()
            }
            binding.btCancelRequestNo.setOnClickListener {
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_REQUEST_CANCEL_POPUP_CTA_NO.value, null)
                )
                dismiss()
            }

            // With a transparent window background, only the inflated layout's own background is
            // drawn.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    /**
     * Reuses the cancel-request layout for unfriending and replaces its title, subtitle and yes
     * label. The profile's full name fills the templates and may be null. onConfirm runs only on
     * yes.
     */
    private fun showDialogUnFriend(profile: Profile?, onConfirm: () -> Unit) {
        dialog = Dialog(requireContext()).apply {
            val binding = LayoutCancelRequestBinding.inflate(LayoutInflater.from(requireContext()))
            setContentView(binding.root)
            setCancelable(true)

            binding.disconnectLayoutSubTitle.text = getString(R.string.exit_follow, profile?.fullName)
            binding.disconnectLayoutTitle.text = getString(R.string.cancel_request, profile?.fullName)
            binding.btCancelRequestYes.text = getString(R.string.confirm)
            // Set click listener for the button
            binding.btCancelRequestYes.setOnClickListener {
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_UNFRIEND_POPUP_YES.value, null)
                )
                onConfirm()
                dismiss()
            }
            binding.btCancelRequestNo.setOnClickListener {
                analyticsManager.trackEvent(
                    AnalyticsEvent(OtherProfileEvent.PROFILE_3P_UNFRIEND_POPUP_NO.value, null)
                )
                dismiss()
            }

            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }


    /**
     * Every argument defaults to GONE, so each call names only the buttons to show and hides all
     * the rest. For example, userActionHandleVisibility(send = View.VISIBLE) leaves just the send
     * button, which keeps the header to one button set per relation.
     */
    fun userActionHandleVisibility(
        editBtn: Int = View.GONE,
        challenge: Int = View.GONE,
        send: Int = View.GONE,
        accept: Int = View.GONE,
        reject: Int = View.GONE,
        friendRequest: Int = View.GONE,
        cancel: Int = View.GONE,
        inEvsaVo: Int = View.GONE,
    ) {
        binding.profileRoot.editBtn.visibility = editBtn
        binding.profileRoot.btEditProfileChallenge.visibility = challenge
        binding.profileRoot.btEditProfileRequestSend.visibility = send
        binding.profileRoot.btEditProfileRequestAccept.visibility = accept
        binding.profileRoot.btEditProfileRequestReject.visibility = reject
        binding.profileRoot.tvProfileFriendRequest.visibility = friendRequest
        binding.profileRoot.btEditProfileRequestCancel.visibility = cancel
        binding.profileRoot.btEditProfileInEvsaVo.visibility = inEvsaVo
    }

    /**
     * Opens the respond sheet for a row's pending request, then treats the next non-empty
     * viewModel.title value as the chosen status. Earlier observers are removed first, so only
     * this friend's handler reacts. On status 200 the row becomes FRIEND when accepted, or
     * ADD_FRIEND otherwise. title is then reset to empty, so the same value is not handled twice.
     */
    private fun userRequestAction(friend: FriendDetails, position: Int) {
        val respondSheet =
            RespondToFriendBottomSheet().apply {
                arguments = Bundle().apply { putString("user_name", friend.name) }
            }
        respondSheet.show(
            childFragmentManager,
            "RespondToFriendBottomSheet"
        )
        viewModel.title.removeObservers(viewLifecycleOwner)
        viewModel.title.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                profile3pCampTap(
                    if (it == RequestStatus.ACCEPTED.value) CampActionEvent.ACCEPT else CampActionEvent.REJECT
                )
                requestAction(friend.id, it) {
                    friend.relation =
                        if (it == RequestStatus.ACCEPTED.value) FriendStatus.FRIEND.value else FriendStatus.ADD_FRIEND.value
                    // Redraws every row so the changed relation shows.
                    userInEvsaVoAdapter.notifyDataSetChanged()
                }
                viewModel.title.setValue("")
            }
        }
    }

    /**
     * Dismisses the last dialog before the view is torn down and clears the reference, so it does
     * not outlive the view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    fun showLoader() {
        app.support.BindingAdapters.show(binding.profileLoader.root)
    }

    /**
     * Opens another profile from this screen. The bundle carries the id, the name, a form_screen
     * tag and the friend source. When the id matches the stored user profile, the own-profile
     * destination opens; otherwise a new selected-profile screen does.
     */
    private fun viewSelectedProfile(userId: String, userName: String) {

        val bundle = Bundle()
        bundle.putString("form_screen", FeedKind.NOTIFICATION.value)
        bundle.putString(USER_ID, userId)
        bundle.putString(USER_NAME, userName)
        bundle.putString(SOURCE, HomeSectionEvent.FRIEND.value)
        val userBean = appPreference.getUserProfile()
        if (userId == userBean?.userId) {
            NavHostFragment.findNavController(this).navigate(R.id.open_my_profile, bundle, null)
        } else {
            NavHostFragment.findNavController(this).navigate(R.id.open_selected_profile, bundle, null)
        }
    }

    /**
     * Binds a delivered profile. A null profile only hides the loader. Any exception during
     * binding becomes an alert, and the loader is hidden afterwards in every case.
     */
    fun success(profile: Profile?) {
        profile?.apply {
            initUserFriendList(profile)
            try {
                binding.profileRoot.profilePicView
                    .let {
                        app.support.BindingAdapters.setImageUrl(
                            it,
                            profileImage
                        )
                    }
                binding.profileRoot.nameView.text = fullName
                val bio = bio
                // The bio shows only when it is non-empty, restyled at 12sp in the regular font.
                // Otherwise it stays hidden from onActivityCreated.
                if (bio.isNotEmpty()) {
                    binding.profileRoot.bioView.apply {
                        this.textSize = 12f
                        this.letterSpacing = 0f
                        this.typeface = ResourcesCompat.getFont(
                            this.context,
                            R.font.nunito_sans_regular
                        )
                        this.text = bio
                        app.support.BindingAdapters.show(this)
                    }
                }
                app.support.BindingAdapters.setIntText(binding.profileRoot.skillsCount, skill)
                app.support.BindingAdapters.setIntText(binding.profileRoot.coinCount, coin)
                app.support.BindingAdapters.setIntText(binding.profileRoot.streakCount, streak)
                // The details stay hidden and their expand button disabled only for the user's own
                // profile with no grade above zero, no school and no hobbies. Every other case
                // enables the button and hides just the empty rows. For example, another user with
                // grade 0 and a school shows only the school row.
                if (grade <= 0 && (school.isNullOrEmpty() && hobbies.isNullOrEmpty()) && relation == FriendStatus.SELF.value)
                    app.support.BindingAdapters.hide(binding.profileRoot.detailsRoot).also {
                        shared.ui.view.helpers.startLoading(binding.profileRoot.detailsExpandBtn)
                        app.support.BindingAdapters.disable(binding.profileRoot.detailsExpandBtn)
                    }
                else {
                    shared.ui.view.helpers.stopLoading(binding.profileRoot.detailsExpandBtn)
                    binding.profileRoot.detailsExpandBtn.isEnabled = true
                    if (grade <= 0) {
                        app.support.BindingAdapters.hide(binding.profileRoot.gradeIcon)
                        app.support.BindingAdapters.hide(binding.profileRoot.gradeView)
                    } else {
                        app.ui.binding.adapters.BindingAdapters.setGradeText(binding.profileRoot.gradeView, grade)
                    }
                    if (school.isNullOrEmpty()) {
                        app.support.BindingAdapters.hide(binding.profileRoot.schoolIcon)
                        app.support.BindingAdapters.hide(binding.profileRoot.schoolView)
                    } else {
                        binding.profileRoot.schoolView.hint = school
                        binding.profileRoot.schoolView.text = school
                    }
                    if (hobbies.isNullOrEmpty()) {
                        app.support.BindingAdapters.hide(binding.profileRoot.hobbyIcon)
                        app.support.BindingAdapters.hide(binding.profileRoot.hobbyView)
                    } else {
                        app.support.BindingAdapters.show(binding.profileRoot.hobbyIcon)
                        binding.profileRoot.hobbyView.text = hobbies
                    }
                    // The relation picks the header buttons. Self gets edit, friend gets challenge
                    // and in-camp, and add-friend gets send. An incoming request gets accept,
                    // reject and the request label, and a sent request gets cancel. Any other
                    // relation leaves the buttons unchanged.
                    if (relation == FriendStatus.SELF.value) {
                        userActionHandleVisibility(editBtn = View.VISIBLE)
                    } else if (relation == FriendStatus.FRIEND.value) {
                        userActionHandleVisibility(
                            challenge = View.VISIBLE,
                            inEvsaVo = View.VISIBLE
                        )
                    } else if (relation == FriendStatus.ADD_FRIEND.value) {
                        userActionHandleVisibility(send = View.VISIBLE)
                    } else if (relation == FriendStatus.FRIEND.value) {
                        userActionHandleVisibility(send = View.VISIBLE)
                    } else if (relation == FriendStatus.ACCEPT_REQUEST.value) {
                        userActionHandleVisibility(
                            accept = View.VISIBLE,
                            reject = View.VISIBLE,
                            friendRequest = View.VISIBLE
                        )
                    } else if (relation == FriendStatus.CANCEL_REQUEST.value) {
                        userActionHandleVisibility(cancel = View.VISIBLE)
                    }
                }
                setUserName(fullName)
                // Copies this profile's user name and full name into the paging source's shared
                // query and filter fields.
                InEvsaVoProfileUserPagingSource.searchQuery = userName
                InEvsaVoProfileUserPagingSource.pageFilter = fullName

                // Track whether the user is currently online
                var onlineStatus: String = UserStatusEnum.OFFLINE.value
                // Each status update sets the bound status indicator and is also stored in
                // onlineStatus, which the challenge handler reads when tapped. Until the first
                // update arrives, onlineStatus stays offline.
                viewModel.getOnlineStatus(userId).observe(viewLifecycleOwner) {
                    binding.profileRoot.userStatus = it?.status
                    onlineStatus = it?.status ?: UserStatusEnum.OFFLINE.value
                }

                binding.profileRoot.btEditProfileChallenge.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("param", CampActionEvent.CHALLENGE.value)
                    // The event logs the bound status, while the friend sent to challengeFriend
                    // carries the stored onlineStatus. Both fall back to offline.
                    bundle.putString(
                        "active_state",
                        binding.profileRoot.userStatus ?: UserStatusEnum.OFFLINE.value
                    )
                    analyticsManager.trackEvent(
                        AnalyticsEvent(OtherProfileEvent.PROFILE_3P_CTA.value, bundle)
                    )
                    // Converting the profile to FriendDetails lets the header challenge use the
                    // same challengeFriend call as row challenges.
                    val friend = app.support.toFriendDetails(profile)
                    friend.status = onlineStatus
                    (activity as MainActivity).challengeFriend(
                        appPreference.getUserProfile(),
                        friend
                    ) { }
                    if (friend.status != UserStatusEnum.ONLINE.value) {
                        analyticsManager.trackEvent(
                            AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null)
                        )
                    }
                }

            } catch (e: Exception) {
                error(e.message)
            }
        }
        hideLoader()
    }

    /** What the extracted friend-action helpers hold: this screen and the row or profile they act on. */
    class UserAction(val fragment: SelectedProfileFragment, val position: Int)

    class RemoveHolder(val fragment: SelectedProfileFragment, val profile: Profile?)

    class Holder(val fragment: SelectedProfileFragment)

    class RequestHolder(val fragment: SelectedProfileFragment)

    /**
     * Bundle keys for the profile arguments that viewSelectedProfile builds.
     */
    companion object {
        const val USER_ID = "userId"
        const val USER_NAME = "userName"
        const val SOURCE = "source"
    }
}
