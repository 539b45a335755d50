/*
 * Switches the friend bottom sheet between the friend list and its empty state. Each new friend
 * list restarts a coroutine that watches the duel friend adapter's paging load states. The
 * coroutine runs only while the fragment's view is resumed.
 */
package app.di.session

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.util.hide
import app.util.show
import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class FriendListObserver<T : Any?>(private val fragment: OneOnOneReadyChallengeFragment) : Observer<T> {
    /**
     * The single active load-state collector, kept so the next list can stop it.
     */
    private var job: Job? = null

    override fun onChanged(value: T) {
        val list: List<*> = value as List<*>
        // Cancelling first stops an older collector from deciding visibility with an outdated
        // list.
        job?.cancel()
        job = fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Each load-state change re-runs this check against the list captured for this
            // emission.
            fragment.duelFriendAdapter.loadStateFlow.collectLatest {
                // Keep the list visible while the remote refresh is still loading
                if (list.isNotEmpty() || it.mediator?.refresh is LoadState.Loading) {
                    fragment.binding.bottomSheetFriendList.rvDuelFriend.show()
                    fragment.binding.bottomSheetFriendList.layoutEmptyMyFriendListParent.hide()
                    fragment.binding.bottomSheetFriendList.tvProfileFriendSeeAll.show()
                } else {
                    fragment.binding.bottomSheetFriendList.rvDuelFriend.hide()
                    fragment.binding.bottomSheetFriendList.tvProfileFriendSeeAll.hide()
                    fragment.binding.bottomSheetFriendList.layoutEmptyMyFriendListParent.show()
                }
            }
        }
    }
}

// The fragment's binding is nullable (cleared in onDestroy); the friend sheet is its appBar include.
private val app.ui.binding.ChallengeDetailBinding3?.bottomSheetFriendList get() = this!!.appBar
