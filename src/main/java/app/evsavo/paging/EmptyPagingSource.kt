/*
 * Used as the remoteMediator of the add-friends Pager, so every row that list shows comes from its
 * paging source factory alone.
 */
package app.evsavo.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.contacts.model.SyncContactUser

// Remote mediator that loads nothing and ends pagination at once
@OptIn(ExperimentalPagingApi::class)
class EmptyPagingSource : RemoteMediator<Int, SyncContactUser>() {
    /**
     * Asking for an initial refresh costs nothing here, because load returns at once.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SyncContactUser>
    ): MediatorResult {
        // Reporting the end for REFRESH, PREPEND and APPEND alike keeps the Pager from asking this
        // mediator again at either edge.
        return MediatorResult.Success(endOfPaginationReached = true)
    }
}
