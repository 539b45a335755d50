package app.camp.friends.ui

import app.evsavo.state.asMergedLoadStates
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Merged load states of the requests adapter, deduplicated by their refresh state.
 */
internal class RequestsMergedLoadStatesCollector(
    private val fragment: RequestsFragment,
) {
    // The flow is only built here; nothing collects it.
    fun mergedLoadStates() {
        // Emissions whose refresh state equals the previous one are dropped, even if append or
        // prepend changed.
        fragment.adapter.loadStateFlow
            .asMergedLoadStates()
            .distinctUntilChangedBy { states ->
                states.refresh
            }
    }
}
