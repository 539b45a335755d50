/*
 * Retrofit interface for two GET endpoints: the current user's profile, wrapped in ApiResponse,
 * and one challenge's scoreboard by id, wrapped in NewApiResponse. Each method returns an
 * unexecuted Call.
 */
package app.challenges.socket

import app.network.model.ApiResponse
import app.network.model.NewApiResponse
import app.network.model.ProfileBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ChallengeApi {

    @GET("v2/user/me")
    fun getCurrentUser(): Call<ApiResponse<ProfileBody>>

    @GET("v2/user/challenges/{challengeId}")
    fun getChallenge(
            @Path("challengeId") challengeId: String
    ): Call<NewApiResponse<ChallengeScoreBoardBody>>

}
