/*
 * Runs a small state machine for each paging direction that turns a local source state and a
 * remote mediator state into one displayed LoadState. Each direction keeps its last LoadState and
 * a LoadStatus that names its stage. mergeState reads no fields and only returns the next pair,
 * which the caller stores back. From the moment the remote starts loading until the local source
 * has also finished, the merged state stays Loading, so the list never shows idle between the
 * network fetch and the database reload.
 */
package app.evsavo.state

import androidx.paging.LoadState

class LoadStatesMerger {
    /**
     * Every direction starts idle, with endOfPaginationReached false and status NOT_LOADING.
     */
    var refreshState: LoadState = LoadState.NotLoading(false)
        var prependState: LoadState = LoadState.NotLoading(false)
        var appendState: LoadState = LoadState.NotLoading(false)
        var refreshStatus: LoadStatus = LoadStatus.NOT_LOADING
        var prependStatus: LoadStatus = LoadStatus.NOT_LOADING
        var appendStatus: LoadStatus = LoadStatus.NOT_LOADING

        fun mergeState(
            sourceLoadState: LoadState,
            lastState: LoadState,
            remoteLoadState: LoadState?,
            lastStatus: LoadStatus
        ): Pair<LoadState, LoadStatus> {
            // With no mediator, the source state passes through and the status goes back to
            // NOT_LOADING.
            return if (remoteLoadState == null) {
                // With no mediator the status goes back to NOT_LOADING, so a later call that has a
                // mediator starts the machine from the top.
                Pair(
                    sourceLoadState,
                    LoadStatus.NOT_LOADING
                )
            } else when (lastStatus) {
                LoadStatus.NOT_LOADING -> // Until the remote starts to load, use remote's state
                    if (remoteLoadState is LoadState.Loading) {
                        // Example trace: remote Loading gives Loading and REMOTE_STARTED; source
                        // Loading then gives SOURCE_LOADING; source NotLoading then gives
                        // NotLoading with the remote's endOfPaginationReached and NOT_LOADING
                        // again.
                        Pair(
                            LoadState.Loading,
                            LoadStatus.REMOTE_STARTED
                        )
                    } else if (remoteLoadState is LoadState.Error) {
                        // The remote's Error object is passed on as it is, keeping its throwable.
                        Pair(
                            remoteLoadState,
                            LoadStatus.REMOTE_ERROR
                        )
                    } else
                        Pair(
                            LoadState.NotLoading(remoteLoadState.endOfPaginationReached),
                            LoadStatus.NOT_LOADING
                        )
                // A remote NotLoading does not end the load here: the state stays Loading until
                // the source is seen loading, which moves it to SOURCE_LOADING.
                LoadStatus.REMOTE_STARTED -> // Waiting for the remote to either end successfully or error when fetching from network
                    if (remoteLoadState is LoadState.Error) Pair(
                        remoteLoadState,
                        LoadStatus.REMOTE_ERROR
                    ) else if (sourceLoadState is LoadState.Loading) Pair(
                        LoadState.Loading,
                        LoadStatus.SOURCE_LOADING
                    ) else Pair(
                        LoadState.Loading,
                        LoadStatus.REMOTE_STARTED
                    )
                // A remote error holds while the remote still reports Error; any other remote
                // state means a retry has begun, so the state is Loading again under
                // REMOTE_STARTED.
                LoadStatus.REMOTE_ERROR ->
                    if (remoteLoadState is LoadState.Error) Pair(
                        remoteLoadState,
                        LoadStatus.REMOTE_ERROR
                    ) else Pair(
                        LoadState.Loading,
                        LoadStatus.REMOTE_STARTED
                    )
                // If at any point the source loadState is Loading / Error, use source's state
                LoadStatus.SOURCE_LOADING ->
                    if (sourceLoadState is LoadState.Error) Pair(
                        sourceLoadState,
                        LoadStatus.SOURCE_ERROR
                    ) else if (remoteLoadState is LoadState.Error) Pair(
                        remoteLoadState,
                        LoadStatus.REMOTE_ERROR
                    ) else if (sourceLoadState is LoadState.NotLoading) Pair(
                        LoadState.NotLoading(remoteLoadState.endOfPaginationReached),
                        LoadStatus.NOT_LOADING
                    ) else Pair(
                        LoadState.Loading,
                        LoadStatus.SOURCE_LOADING
                    )
                // When the source is no longer in Error, its current state is shown and the status
                // returns to SOURCE_LOADING. The next call then decides between error, idle and
                // still loading.
                LoadStatus.SOURCE_ERROR ->
                    // Keep error until either state machine is reset
                    if (sourceLoadState is LoadState.Error) Pair(
                        sourceLoadState,
                        LoadStatus.SOURCE_ERROR
                    ) else Pair(
                        sourceLoadState,
                        LoadStatus.SOURCE_LOADING
                    )
            }
        }
    }
