package app.camp.friends.ui

import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment
import kotlinx.coroutines.flow.collectLatest

/** Submits the view model's pages to the requests adapter. */
internal class RequestsInitAdapterCollector(
    private val fragment: RequestsFragment,
) {
    suspend fun collect() {
        // submitData suspends, so collectLatest cancels it when newer paging data arrives.
        fragment.viewModel.pagedRequests.collectLatest { pagingData ->
            fragment.adapter.submitData(pagingData)
        }
    }
}
