/*
 * Runs one contacts sync when the first non-empty friends list arrives, then clears the shared
 * firstLoad flag. Empty lists leave the flag set, so the sync waits for a non-empty list.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment
import kotlin.jvm.internal.Ref

class FriendsListObserver<T>(private val fragment: AddFriendsFragment, private val firstLoad: Ref.BooleanRef) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.apply {
            if (firstLoad.element) {
                if ((t as List<*>).isNotEmpty()) {
                    friendsViewModel.addFriendsRepository.syncContacts()
                    firstLoad.element = false
                }
            }
        }

    }

}
