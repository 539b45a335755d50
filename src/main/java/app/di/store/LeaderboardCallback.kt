/*
 * Turns the Retrofit reply to a leaderboard request into an ApiResult and sets it on the LiveData
 * that the caller observes. A transport failure becomes a server-error string from resources. An
 * HTTP reply takes one of three paths: success with a body, success without a body, or an error
 * status.
 */
package app.di.store

import androidx.lifecycle.MutableLiveData
import app.leaderboard.api.LeaderBoardBody
import app.leaderboard.entity.LeaderBoard
import app.network.model.ApiResponse
import app.net.body.ApiResult
import com.app.campk12.coding.R
import core.util.common.ext.errorMessage
import core.util.common.ext.toProfile
import core.util.common.ext.toProfiles
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderboardCallback(val dependencies: LeaderboardDependencies, val result: MutableLiveData<ApiResult<LeaderBoard>>) : Callback<ApiResponse<LeaderBoardBody>> {

    override fun onFailure(call: Call<ApiResponse<LeaderBoardBody>>, t: Throwable) {
        result.value = ApiResult.Failure(dependencies.context.getString(R.string.error_server))
    }

    override fun onResponse(
            call: Call<ApiResponse<LeaderBoardBody>>,
            response: Response<ApiResponse<LeaderBoardBody>>
    ) {
        if (response.isSuccessful) {
            // A 2xx reply whose envelope or inner body is null goes to the Failure branch below,
            // using the envelope message if there is one.
            val body = response.body()?.body
            if (body != null) {
                result.value = ApiResult.Success(
                        LeaderBoard(body.user?.toProfile(), body.leaderBoard.toProfiles())
                )
            } else {
                val error = response.body()?.message ?: "Leaderboard not available for now."
                result.value = ApiResult.Failure(error)
            }
        } else {
            // Retrofit gives a null body() for non-2xx replies, so the message normally comes from
            // parsing errorBody with the context.
            val error = response.body()?.message ?: response.errorBody().errorMessage(dependencies.context)
            result.value = ApiResult.Failure(error)
        }
    }
}
