/*
 * Feeds each new PagingData from the fragment's view model into its friend list, scrolling to the
 * top first; the call suspends until its coroutine is cancelled.
 */
package app.di.session

import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OneOnOneReadyChallengeFragment.friendListCoroutine()
{
    viewModel.pagingData.collectLatest {
        // Needs a live view, because binding!! throws once the binding is cleared.
        binding!!.run {
            appBar.rvFriendList.scrollToPosition(0)
            duelFriendAdapter.submitData(it)
        }
    }
}
