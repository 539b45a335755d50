/*
 * Pushes live online-status updates into the profile screen's friend list without rebuilding it.
 * Each incoming OnlineFriend is matched by id against the friends list given at construction. The
 * match's index in that list is used directly as the adapter position, so both lists must be in
 * the same order. Only the matching adapter row has its status changed and its view holder
 * redrawn.
 */
package app.profile.friends.actions

import androidx.lifecycle.Observer
import app.di.data.db.OnlineFriend
import app.extensions.hideLoading
import app.extensions.showLoading
import app.profile.api.FriendDetails
import e.a.a.a.b.a.profile.CampFriendAdapter
import com.app.campk12.coding.profile.ui.fragment.ProfileFragment
import timber.log.Timber

class FriendListUpdateObserver<T>(private val fragment: ProfileFragment, private val friends: List<FriendDetails>?) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<OnlineFriend>).forEach { onlineFriend ->
            friends?.let { frnd ->
                frnd.indexOfFirst { it.id == onlineFriend.id }.apply {
                    Timber.d("${"friend Data"} ${this}")
                    // indexOfFirst gives -1 when no id matches, and the first check rejects that.
                    // The elvis binds tighter than the comparison, so a null adapter list gives an
                    // upper bound of 0 and no row passes. For example, index 3 with 5 adapter
                    // friends passes, but index 5 does not.
                    if (this >= 0 && this < fragment.userInEvsaVoAdapter.friends?.size ?: 0) {
                        Timber.d("${"friend Data"} ${this}")
                        // The status is written to the adapter's own FriendDetails object rather
                        // than the one in `friends`, because the adapter object is what the row
                        // draws from.
                        fragment.userInEvsaVoAdapter.getFriend(this)?.let { friend ->
                            val viewHolder = fragment.binding.profileUserListRoot.rvProfileFriend.findViewHolderForAdapterPosition(this) as? CampFriendAdapter.CampFriendViewHolder
                            viewHolder?.itemView?.showLoading()
                            viewHolder?.itemView?.hideLoading()
                            friend.status = onlineFriend.status
                            // findViewHolderForAdapterPosition returns null for rows that are off
                            // screen. Those rows skip the redraw but still keep the new status for
                            // when they are bound later.
                            viewHolder?.refreshFriend(this)
                        }
                    }
                }
            }
        }
    }
}
