package app.evsavo.state

import androidx.paging.LoadState
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadStatesMergerTest {
    // A paged list with no RemoteMediator: the merged state follows the source's own load.
    @Test fun withoutAMediatorTheSourceStatePassesThrough() {
        val merger = LoadStatesMerger()
        assertEquals(LoadState.Loading to LoadStatus.NOT_LOADING, merger.mergeState(LoadState.Loading, merger.refreshState, null, merger.refreshStatus))
    }
}
