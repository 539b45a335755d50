/*
 * Pushes each paging snapshot of the friends flow into the adapter. collectLatest drops an
 * unfinished submit once a newer snapshot arrives.
 */
package app.camp.friends.ui

import app.invite.adapter.ContactsAdapter2
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun initAdapterCoroutine(viewLifecycleScope: CoroutineScope, fragment: AddFriendsFragment) {
    fragment.friendsViewModel.friendsFlow.collectLatest { friendList ->
        fragment.friendsAdapter.submitData(friendList)
    }
}
