/*
 * Drives the in-my-camp screen from adapter load states: the progress bar and swipe spinner track
 * the mediator refresh, and the empty layout with the pending-request text appears only once
 * loading ends and the list passed in is empty.
 */
package app.camp.friends.ui

import androidx.paging.LoadState
import app.util.hide
import app.common.view.binding.setVisible
import app.util.show
import kotlinx.coroutines.flow.collectLatest

/** Loading and empty state handling of the in-my-camp list. */
internal class InEvsaVoEmptyStateCollector(
    context: InEvsaVoListObserver,
    private val itemsInEvsaVo: List<*>,
) {
    private val fragment = context.fragment

    suspend fun collect() {
        fragment.adapter.loadStateFlow.collectLatest {
            fragment.binding!!.layoutEvsaVoLoadingScreenParent.progressbar.setVisible(it.mediator?.refresh is LoadState.Loading)
            fragment.binding!!.swipeRefreshInEvsaVo.isRefreshing = it.mediator?.refresh is LoadState.Loading
            // Example: an empty list while refresh is Loading takes the else branch, hiding the
            // empty layout until the load finishes.
            if (itemsInEvsaVo.isEmpty() && it.mediator?.refresh !is LoadState.Loading) {
                fragment.binding!!.inEvsaVoRecycler
                    .setEmptyView(fragment.binding!!.layoutInEvsaVoEmpty.layoutInEvsaVoEmptyAddFriendsParent)
                fragment.binding!!.tvRequestPending.show()
            } else {
                fragment.binding!!.layoutInEvsaVoEmpty.layoutInEvsaVoEmptyAddFriendsParent
                    .hide()
                fragment.binding!!.tvRequestPending.hide()
            }
        }
    }
}
