/*
 * Combines the Paging source and RemoteMediator load states into one LoadStates, one direction at
 * a time, by passing each pair through the state machine in LoadStatesMerger. The merger keeps a
 * status for each direction between calls, so the same merger must be reused for each new emission
 * of one list. Refresh is merged first, then prepend, then append.
 */
package app.evsavo.state

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates

class AsMergedLoadStatesFunction(private val loadStateConfigHolder: LoadStatesMerger) {

        suspend operator fun invoke(localState: LoadStates, sourceLoadStates: CombinedLoadStates): LoadStates {
            val sourceLoadState = sourceLoadStates.source
            val remoteLoadState = sourceLoadStates.mediator
            val (resultRefresh, resultRefreshStatus) = loadStateConfigHolder.mergeState(
                sourceLoadState.refresh,
                sourceLoadState.refresh,
                remoteLoadState?.refresh,
                loadStateConfigHolder.refreshStatus
            )
            // Storing the status lets the next call continue the state machine from where this one
            // stopped.
            loadStateConfigHolder.refreshState = resultRefresh
            loadStateConfigHolder.refreshStatus = resultRefreshStatus
            val (resultPrepend, resultPrependStatus) = loadStateConfigHolder.mergeState(
                sourceLoadState.refresh,
                sourceLoadState.prepend,
                remoteLoadState?.prepend,
                loadStateConfigHolder.prependStatus
            )
            loadStateConfigHolder.prependState = resultPrepend
            loadStateConfigHolder.prependStatus = resultPrependStatus
            val (resultAppend, resultAppendStatus) = loadStateConfigHolder.mergeState(
                sourceLoadState.refresh,
                sourceLoadState.append,
                remoteLoadState?.append,
                loadStateConfigHolder.appendStatus
            )
            loadStateConfigHolder.appendState = resultAppend
            loadStateConfigHolder.appendStatus = resultAppendStatus
            // The result holds the three states just stored, in refresh, prepend and append order.
            return LoadStates(loadStateConfigHolder.refreshState, loadStateConfigHolder.prependState, loadStateConfigHolder.appendState)

        }
    }
