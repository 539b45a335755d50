/*
 * Handles an accept or reject choice on a friend request shown on the see-all screen. An empty
 * string means no action and is ignored. Otherwise it logs the choice and shows a loading state on
 * the row at `position`. It then sends the response through the view model and hands the result
 * LiveData to a FriendRequestResultObserver bound to that row. Finally it resets the view model's
 * requestAction to an empty string.
 */
package app.profile.friends.actions

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.analytics.events.CampActionEvent
import app.analytics.events.OtherProfileEvent
import app.extensions.showLoading
import app.evsavo.filter.RequestStatus
import app.profile.api.FriendDetails
import e.a.a.a.b.a.profile.FriendAdapter
import app.support.postBundleEvent
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment

class FriendRequestActionObserver<T>(
    private val fragment: InEvsaVoSeeAllFragment,
    val position: Int,
    private val friend: FriendDetails
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as String).let { requestAction ->
            if (requestAction.isEmpty()) {
                return
            } else {
                // The analytics parameter is ACCEPT only for an exact match with ACCEPTED's value.
                // Every other non-empty action is logged as REJECT.
                postBundleEvent(
                    OtherProfileEvent.PROFILE_3P_CAMP_LIST_TAP.value,
                    bundleOf(
                        "param" to if (requestAction == RequestStatus.ACCEPTED.value) CampActionEvent.ACCEPT.value else CampActionEvent.REJECT.value
                    ),
                    fragment.analyticsManager
                )

                // If the adapter has no friend at this position, nothing is sent and no loading is
                // shown, but the reset below still runs.
                fragment.inEvsaVoSeeAllAdapter.getFriend(position)?.let { adapterFriend ->
                    val viewHolder = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(position) as? FriendAdapter.FriendViewHolder
                    val itemView = viewHolder?.itemView
                    itemView?.showLoading()
                    // The request uses the id of the friend passed to the constructor. The result
                    // observer gets the adapter's copy, so it can update the relation shown by the
                    // row.
                    fragment.viewModel.respondToFriendRequest(friend.id, requestAction)
                        .observe(
                            fragment.viewLifecycleOwner,
                            FriendRequestResultObserver(
                                itemView,
                                viewHolder,
                                this@FriendRequestActionObserver,
                                requestAction,
                                adapterFriend
                            )
                        )
                }

                // Because an empty string is the "no action" value that the early return skips,
                // this reset leaves requestAction in a state that will not trigger a second
                // request.
                fragment.viewModel.requestAction.value = ""
            }
        }
    }
}
