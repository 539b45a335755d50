/*
 * Handles one leaderboard page result. It updates the view model's empty state, page counter,
 * selected profile, profiles and loading flag, then detaches its source from the mediator.
 */
package app.di.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.leaderboard.entity.LeaderBoard
import app.net.body.ApiResult

class LeaderboardObserver<T>(private val source: LiveData<T>, val viewModel: LeaderboardViewModel) : Observer<T> {
    override fun onChanged(t: T) {
        val result = t as ApiResult<LeaderBoard>
        result.value?.let {
            it.leaderBoardList?.let { list ->
                viewModel.emptyState.value = list.isEmpty()
                // Only a non-empty page advances page, so the next request's offset moves past it.
                // An empty page leaves the offset where it was.
                if (list.isNotEmpty())
                    viewModel.page++
            }
            viewModel.selectedProfile = it.user
        }
        viewModel.profiles.value = result
        viewModel.loading.value = false
        // Each page request is observed only once
        viewModel.profiles.removeSource(source)
    }
}
