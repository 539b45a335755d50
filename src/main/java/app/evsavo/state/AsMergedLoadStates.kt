package app.evsavo.state

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

/** A list's load states with the mediator's and the database's merged, step by step (one merger per list). */
fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val merge = AsMergedLoadStatesFunction(LoadStatesMerger())
    return scan(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false), LoadState.NotLoading(false))) { local, combined -> merge(local, combined) }
}
