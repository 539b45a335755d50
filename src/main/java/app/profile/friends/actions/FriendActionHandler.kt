/*
 * Applies a friend-request outcome to the camp-friend row at the owner's position in the
 * selected-profile list. The friend is looked up in the adapter and its relation is changed. Its
 * view holder is then refreshed if the row is laid out.
 */
package app.profile.friends.actions

import app.evsavo.filter.RequestStatus
import e.a.a.a.b.a.profile.CampFriendAdapter
import app.profile.friendship.FriendStatus
import com.app.campk12.coding.profile.ui.fragment.SelectedProfileFragment
import shared.ui.view.helpers.startLoading
import shared.ui.view.helpers.stopLoading

class FriendActionHandler(
    private val owner: SelectedProfileFragment.UserAction,
    private val status:String
): () -> Unit {
    override fun invoke() {
        // Nothing changes when the adapter has no friend at this position.
        val friend = owner.fragment.userInEvsaVoAdapter.getFriend(owner.position)
        if(friend!=null) {
            val holder =
                owner.fragment.binding.friendsLayout.recyclerView.findViewHolderForAdapterPosition(
                    owner.position
                ) as? CampFriendAdapter.CampFriendViewHolder
            holder?.itemView?.also { startLoading(it) }?.let { stopLoading(it) }
            // Only the accepted status makes the friend a friend; every other status turns the row
            // back to add-friend.
            friend.relation =
                if (status == RequestStatus.ACCEPTED.value) FriendStatus.FRIEND.value else FriendStatus.ADD_FRIEND.value
            // The holder is null when the row is not laid out; the friend data is still updated,
            // but no row is refreshed.
            holder?.refreshFriend(owner.position)
        }
    }

}
