/*
 * Mirrors the adapter's mediator refresh state onto the empty view and the refresh layout, so both
 * show only while a remote refresh is loading.
 */
package app.camp.friends.ui

import androidx.paging.LoadState
import app.common.view.binding.setVisible
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment
import kotlinx.coroutines.flow.collectLatest

/** Shows the adapter's loading state on the progress bar and the refresh layout. */
internal class InEvsaVoAdapterStateCollector(
    private val fragment: InEvsaVoFragment,
) {

    suspend fun collect() {
        fragment.adapter.loadStateFlow.collectLatest { loadState ->
            val binding = fragment.binding!!
            // A null mediator counts as not loading, so both stay hidden.
            binding.emptyView.setVisible(loadState.mediator?.refresh is LoadState.Loading)
            binding.refreshLayout.isRefreshing = loadState.mediator?.refresh is LoadState.Loading
        }
    }
}
