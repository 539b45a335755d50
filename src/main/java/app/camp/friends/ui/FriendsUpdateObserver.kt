/*
 * When a synced contact user is emitted, selects it by id and username in the contacts view model
 * and clears the friends pages value. Null emissions are ignored.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.contacts.model.SyncContactUser
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment

class FriendsUpdateObserver(
    private val fragment: AddFriendsFragment
): Observer<SyncContactUser?>
{
    override fun onChanged(state: SyncContactUser?) {
       if (state!=null){
           fragment.contactsViewModel.selectUser(state.id,state.username)
           fragment.friendsViewModel.friendsPages.setValue(null)

       }
    }
}
