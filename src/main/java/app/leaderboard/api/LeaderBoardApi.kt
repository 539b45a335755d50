/*
 * Retrofit declarations for the quiz leaderboard endpoint. Each returns an unexecuted call wrapped
 * in the app's ApiResponse envelope.
 */
package app.leaderboard.api

import app.network.model.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LeaderBoardApi {
  /**
   * The skip and limit values page through the results; for example, skip 20 with limit 10 asks
   * for the third page of ten.
   */
  @GET("/v2/public/quiz/leaderboard")
  fun fetchLeaderBoard(
    @Query("type") type: String,
    @Query("skip") skip: Int,
    @Query("limit") limit: Int,
  ): Call<ApiResponse<LeaderBoardBody>>

  /**
   * Uses the same path, adding a section query parameter.
   */
  @GET("/v2/public/quiz/leaderboard")
  fun fetchLeaderBoardBySection(
    @Query("section") section: String,
    @Query("type") type: String,
    @Query("skip") skip: Int,
    @Query("limit") limit: Int,
  ): Call<ApiResponse<LeaderBoardBody>>
}
