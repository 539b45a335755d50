/*
 * Writes a user's new status into the search adapter when a status change arrives. The row is
 * found in the captured users list and that index is used on the adapter's list, so both lists
 * must keep the same order.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.contacts.model.DbUser
import app.user.model.UserStatus
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class UserUpdateObserver(
    private val users: List<DbUser>,
    private val listener: EvsaVoFragment.Listener
) : Observer<UserStatus> {
    override fun onChanged(value: UserStatus) {
        val position = users.indexOfFirst { it.id == value.id }
        // Skips ids that are not found (index -1) and indexes past the adapter list's end, for
        // example 5 in a list of 5.
        if (position>=0 && EvsaVoFragment.getSearchUserAdapter(listener.fragment).dbUserList.size > position){
            val dbUser = EvsaVoFragment.getSearchUserAdapter(listener.fragment).dbUserList[position]
            dbUser.status = value.status
            with(EvsaVoFragment.getSearchUserAdapter(listener.fragment)){
                // Removing and re-adding at the same index keeps the order, then the whole list is
                // redrawn.
                dbUserList.remove(dbUser)
                dbUserList.add(position, dbUser)
                notifyDataSetChanged()
            }

        }

    }

}
