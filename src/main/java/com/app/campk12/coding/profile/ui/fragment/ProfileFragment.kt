/*
 * Runs the user's own profile screen, wiring up the settings, see-all and friend-list views. It
 * reacts to one-shot LiveData flags from the profile view model by opening the editor, the bio
 * dialog, another user's profile or the camp tab. Each handler resets its flag after acting, so
 * the stored value is not acted on again when an observer re-attaches. Time on screen is also
 * tracked: a ProfileSelfTimer is built in onActivityCreated, onStart stamps a new TimerData, and
 * onStop closes it and saves it to preferences.
 */
package com.app.campk12.coding.profile.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HomeSectionEvent
import app.di.factory.ProfileSelfTimer
import app.di.factory.TimerData
import app.di.main.MainViewModel
import app.feed.kind.FeedKind
import app.main.tab.MainTab
import app.profile.friends.actions.EmptyBioListener
import app.profile.friends.actions.FriendListObserver
import app.profile.friends.actions.FriendOfflineDialogLambda
import app.profile.friends.actions.IgnorePairLambda
import app.profile.friends.actions.IgnoreThreeArgsLambda
import e.a.a.a.b.a.profile.CampFriendAdapter
import app.friend.dialog.ProfileEditFragment
import app.profile.paging.InEvsaVoProfileUserPagingSource
import app.support.BindingAdapters
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.activities.SettingActivity
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.profile.ui.activities.EditProfileActivity
import java.text.SimpleDateFormat
import java.util.Locale

class ProfileFragment : UserDetailsBaseFragment() {
    /**
     * Scoped to the activity's ViewModelStore, so this MainViewModel is the one instance shared
     * with the activity and its other fragments. Writes to requestState reach all of them.
     */
    private val profileViewModelLazy = createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val profileViewModel: MainViewModel by profileViewModelLazy
    private var dialogFragment: DialogFragment? = null
    lateinit var userInEvsaVoAdapter: CampFriendAdapter
    private lateinit var profileSelfTimeTrackerLog: ProfileSelfTimer

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).showBottomNav()
        // Created here because onStart and onStop dereference it, and both run after this
        // callback.
        profileSelfTimeTrackerLog = ProfileSelfTimer(appPreference, analyticsManager)
        profileSelfTimeTrackerLog.calculateTotalTime()
        BindingAdapters.bindEditButton(binding.profileRoot.editBtn)
        binding.settingsBtn.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsEvent("hs_settings_tap"))
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        viewModel.emptyStateVisible.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().startActivity(Intent(activity, EditProfileActivity::class.java))
                requireActivity().overridePendingTransition(
                    R.anim.slide_up_700,
                    R.anim.slide_down_300
                )
                // Reset so that re-observing, for example after returning from
                // EditProfileActivity, does not open the editor a second time.
                viewModel.emptyStateVisible.value = false
            }
        }
        viewModel.loadingVisible.observe(viewLifecycleOwner) {
            if (it) {
                // Avoids stacking a second dialog while one is already showing. The flag is still
                // cleared below in both cases.
                if (dialogFragment == null || !dialogFragment!!.isVisible) {
                    dialogFragment = ProfileEditFragment(
                        viewModel.currentProfile,
                        EmptyBioListener()
                    )
                    (dialogFragment as ProfileEditFragment).show(
                        requireActivity().supportFragmentManager,
                        "addBioDialog"
                    )
                }
                // Cleared whether or not a dialog was created, so one true value triggers at most
                // one attempt.
                viewModel.loadingVisible.value = false
            }
        }
        binding.seeAllBtn.setOnClickListener {
            findNavController().navigate(R.id.inEvsaVoSeeAllFragment, null)
        }
        viewModel.friendProfileLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so only a set profile triggers navigation.
            if (it == null) return@observe
            val bundle = Bundle()
            bundle.putString("form_screen", FeedKind.NOTIFICATION.value)
            bundle.putString("userId", it.id)
            bundle.putString("userName", it.userName)
            bundle.putString("source", HomeSectionEvent.FRIEND.value)
            // The bundle tells the target screen which user to show and where the visit came from.
            findNavController().navigate(R.id.feedUserProfileFragment, bundle)
            // Clears the result after navigating, so coming back to this screen does not navigate
            // again.
            viewModel.clearResult()
        }
        viewModel.isEditable.observe(viewLifecycleOwner) {
            if (it) {
                // Switches the shared activity-level tab state rather than navigating from this
                // fragment. The flag is then reset so the switch happens once per request.
                profileViewModel.requestState.value = MainTab.MY_CAMP
                viewModel.isEditable.value = false
            }
        }
        // Stored in a static field that the see-all screen compares with the user's own name to
        // pick its fixed title. With no stored profile it holds an empty string.
        InEvsaVoProfileUserPagingSource.searchQuery = appPreference.getUserProfile()?.userName ?: ""
        // A horizontal strip, so friends scroll sideways inside the profile page.
        binding.profileUserListRoot.rvProfileFriend.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        userInEvsaVoAdapter = CampFriendAdapter(
            viewModel, IgnoreThreeArgsLambda, IgnorePairLambda, FriendOfflineDialogLambda(this)
        )
        binding.profileUserListRoot.rvProfileFriend.adapter = userInEvsaVoAdapter

        viewModel.searchResults.observe(viewLifecycleOwner, FriendListObserver(this))
    }

    override fun onStart() {
        super.onStart()
        profileViewModel.checkFeedAvailability()
        // Creates a fresh TimerData on every start, so each visible session is timed on its own.
        // The date is formatted day-month-year in the device locale.
        profileSelfTimeTrackerLog.timerData = TimerData()
        profileSelfTimeTrackerLog.timerData.startTime = System.currentTimeMillis()
        profileSelfTimeTrackerLog.timerData.date = (
            SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.getDefault()
            ).format(System.currentTimeMillis())
        )
    }

    override fun onStop() {
        super.onStop()
        // Stamps the session end, saves the session to preferences, then calls calculateTotalTime
        // just as onActivityCreated does.
        profileSelfTimeTrackerLog.timerData.endTime = System.currentTimeMillis()
        appPreference.profileSelfTimerStart = profileSelfTimeTrackerLog.timerData
        profileSelfTimeTrackerLog.calculateTotalTime()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
