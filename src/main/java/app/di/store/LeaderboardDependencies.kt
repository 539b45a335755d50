package app.di.store

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.leaderboard.api.LeaderBoardApi
import app.leaderboard.entity.LeaderBoard
import app.leaderboard.filter.LeaderBoardPeriod
import app.leaderboard.filter.LeaderBoardScope
import app.net.body.ApiResult

/**
 * Context only supplies localized error strings to LeaderboardCallback.
 */
class LeaderboardDependencies(val context: Context, val apiService: LeaderBoardApi) {

    /** One page of the section's board for the period; skip is the offset, limit the page size. */
    fun getLeaderBoard(section: LeaderBoardScope, tab: LeaderBoardPeriod, skip: Int, limit: Int): LiveData<ApiResult<LeaderBoard>> =
        MutableLiveData<ApiResult<LeaderBoard>>().also {
            apiService.fetchLeaderBoardBySection(section.value, tab.value, skip, limit).enqueue(LeaderboardCallback(this, it))
        }
}
