/*
 * Ties the requests screen's pull-to-refresh spinner to the paging adapter's load state. It shows
 * the spinner only while the remote mediator's refresh is loading.
 */
package app.camp.friends.ui

import androidx.paging.LoadState
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RequestsRefreshCoroutine(
    private val fragment: RequestsFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        val flow=fragment.adapter.loadStateFlow
        // collectLatest keeps suspending while the flow emits, so this call does not return during
        // collection.
        flow.collectLatest {
            fragment.binding!!.refreshLayout.isRefreshing =
                it.mediator?.refresh is LoadState.Loading
        }
    }

}
