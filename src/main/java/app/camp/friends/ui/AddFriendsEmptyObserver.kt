/*
 * Updates the add-friends screen on each list emission. An empty list shows the campers label with
 * the no-contacts message, and a non-empty list hides it with the invite message. The search view
 * is shown either way.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.util.hide
import app.util.show
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment

class AddFriendsEmptyObserver<T>(private val fragment: AddFriendsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not a List throws ClassCastException here.
        if ((t as List<*>).isEmpty()) {
            fragment.binding!!.tvAddFriendsCampers.show()
            fragment.friendsViewModel.sendMessage(fragment.getString(
                    R.string.no_friends_from_your_contacts))
        } else {
            fragment.binding!!.tvAddFriendsCampers.hide()
            fragment.friendsViewModel.sendMessage(fragment.getString(
                    R.string.invite_friends))
        }

        fragment.binding!!.layoutAddFriends.searchView.show()
    }



}
