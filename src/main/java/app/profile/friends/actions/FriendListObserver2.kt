/*
 * Merges a list of online-friend updates into the see-all friend list. Each incoming friend is
 * matched by id against the adapter's friends. When a match is found, that friend's status is
 * overwritten with the incoming one and its visible row, if any, is refreshed. Friends not present
 * in the adapter are ignored.
 */
package app.profile.friends.actions

import androidx.lifecycle.Observer
import app.di.data.db.OnlineFriend
import e.a.a.a.b.a.profile.FriendAdapter
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import shared.ui.view.helpers.startLoading
import shared.ui.view.helpers.stopLoading

class FriendListObserver2(
    private val fragment: InEvsaVoSeeAllFragment
): Observer<Any?>{
    override fun onChanged(value: Any?) {
        for(friend in value as List<OnlineFriend>){
            val friendsAdapter = fragment.inEvsaVoSeeAllAdapter
            // When no friend matches, find returns null and indexOf(null) gives -1, which the
            // check below skips.
            val indexFound = friendsAdapter.friends.indexOf(
                friendsAdapter.friends.find { it.id == friend.id }
            )
            if(indexFound >=0){
                val friendDetail = friendsAdapter.getFriend(indexFound)
                if(friendDetail!=null){
                    val holder = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(
                        indexFound
                    ) as? FriendAdapter.FriendViewHolder
                    holder?.itemView?.also { startLoading(it) }?.let { stopLoading(it) }
                    friendDetail.status =  friend.status
                    holder?.refreshFriend(indexFound)
                }
            }
        }
    }
}
