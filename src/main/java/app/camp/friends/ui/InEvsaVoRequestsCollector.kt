package app.camp.friends.ui

import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Submits the view model's pages to the in-my-camp adapter.
 */
internal class InEvsaVoRequestsCollector(
    private val fragment: InEvsaVoFragment,
) {
    suspend fun collect() {
        // A new emission cancels the still-running submitData, so the newest pages win.
        fragment.campViewModel.evsaVoFlow.collectLatest {
            fragment.adapter.submitData(it)
        }
    }
}
