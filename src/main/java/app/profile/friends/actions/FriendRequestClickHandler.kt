/*
 * Handles the request button on a friend row in the see-all list. With resend set, it logs an
 * add-to-camp tap, shows loading on the row and sends a friend request. CancelRequestObserver then
 * applies the result to the row. Otherwise it logs a request-sent tap and opens a cancel-request
 * dialog. The dialog's two clickable views share one RequestStatusLoader that can cancel the
 * request for the same position and user. The dialog is stored in the fragment's dialog property.
 */
package app.profile.friends.actions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampActionEvent
import app.analytics.events.OtherProfileEvent
import e.a.a.a.b.a.profile.FriendAdapter
import app.ui.binding.LayoutCancelRequestBinding
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import shared.ui.view.helpers.startLoading
import unnamed.CancelRequestDialogClickListener

class FriendRequestClickHandler(
    val fragment: InEvsaVoSeeAllFragment
): (String,Int,Boolean) -> Unit {

    override fun invoke(userId: String, position: Int, resend: Boolean) {
        if(resend){
            fragment.analyticsManager.run {
                trackEvent(AnalyticsEvent(
                    OtherProfileEvent.PROFILE_3P_CAMP_LIST_TAP.value,
                    Bundle().apply {
                        putString("param", CampActionEvent.ADD_TO_CAMP.value)
                    }))
            }
            // peek returns null for a position that is not loaded, and then no request is sent at
            // all.
            fragment.inEvsaVoSeeAllAdapter.peek(
                position
            )?.let { friendDetail ->
                val holder = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(
                    position
                ) as? FriendAdapter.FriendViewHolder
                // let runs on a possibly null result, so the request is still sent with a null
                // view and holder when the row is not laid out; only the loading indicator is
                // skipped.
                holder?.itemView?.also {
                    startLoading(it)
                }.let { view ->
                    fragment.viewModel.sendRequest(userId).observe(
                        fragment.viewLifecycleOwner,
                        CancelRequestObserver(
                            view,
                            holder,
                            fragment,
                            position,
                            userId,
                            friendDetail,
                        ))
                }
            }
        }else{
            // The loader is built once, before the dialog, so both click listeners share one
            // loader bound to this position and user.
            val loadRequestStatusLoader  = RequestStatusLoader(this@FriendRequestClickHandler,position,userId)
            fragment.analyticsManager.run {
                trackEvent(AnalyticsEvent(
                    OtherProfileEvent.PROFILE_3P_CAMP_LIST_TAP.value,
                    Bundle().apply {
                        putString("param", CampActionEvent.REQUEST_SENT.value)
                    }))
            }
            // Each call creates a new dialog and overwrites whatever the fragment's dialog
            // property held before.
            fragment.dialog = Dialog(fragment.requireContext()).apply {
                val binding = LayoutCancelRequestBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                setContentView(binding.root)
                setCancelable(true)
                binding?.run {
                    // The first argument selects which button's action the listener performs
                    actionButton.setOnClickListener(CancelRequestDialogClickListener(0,this@apply,fragment,loadRequestStatusLoader))
                    titleView.setOnClickListener(CancelRequestDialogClickListener(1,this@apply,fragment,loadRequestStatusLoader))
                }
                // The transparent background replaces the default dialog window background around
                // the inflated layout.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        }

    }
}
