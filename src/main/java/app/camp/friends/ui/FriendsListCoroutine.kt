/*
 * Reads all stored contacts from the contact DAO in one call. Once the fragment's view is started,
 * it shows the campers heading only when contacts exist and hides the sync-contacts block. Last,
 * it marks contact loading as finished.
 */
package app.camp.friends.ui

import androidx.lifecycle.lifecycleScope
import app.util.hideView
import app.util.showView
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment
import kotlinx.coroutines.CoroutineScope

class FriendsListCoroutine(
    val outer:AddFriendsFragment.ReadyObserver
) {
 suspend fun invoke(scope: CoroutineScope) {
  val users = outer.fragment.friendsViewModel.addFriendsRepository.contactInfoDao.getAllNow()
  // launchWhenStarted holds the view updates until the view lifecycle reaches STARTED.
  outer.fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
   if (users.isEmpty()) {
    outer.fragment.binding!!.tvAddFriendsCampers.hideView()
   } else {
    outer.fragment.binding!!.tvAddFriendsCampers.showView()
   }
   outer.fragment.binding!!.layoutAddFriends.addFriendsSyncContactsParent.hideView()
  }
  // postValue may be called off the main thread, and it runs without waiting for the launched
  // block.
  outer.fragment.contactsViewModel.isLoading.postValue(false)

 }
}
