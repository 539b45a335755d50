/*
 * Declares the Retrofit endpoints for quiz, friends, challenges, live events, notifications, trial
 * booking and product config, adding them to those inherited from ProfileApi. Most methods return
 * a Call that the caller must execute or enqueue to send the request. getAllFriends is instead a
 * suspend function that returns the parsed body directly inside a coroutine.
 */
package app.model

import app.contacts.model.CommonResponse
import app.data.model.BookFreeClassRequestBody
import app.data.model.BookFreeClassResponse
import app.data.model.RecentChallengeResponse
import app.leaderboard.api.LeaderBoardBody
import app.network.model.ApiResponse
import app.network.model.NewApiResponse
import app.profile.api.ProfileApi
import app.quiz.api.QuizBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService: ProfileApi {

    /**
     * The leading slash resolves this path against the host root, so any path segment in the base
     * URL is dropped, unlike the relative paths below. Paging is by skip offset plus limit.
     */
    @GET("/v2/public/quiz/leaderboard")
    fun getLeaderboard(
        @Query("type") type: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Call<ApiResponse<LeaderBoardBody>>

    @GET("v2/public/quiz/topics")
    fun getQuizTopics() : Call<ApiResponse<List<QuizBody>>>

    @GET("v2/user/quiz/history")
    fun getQuizHistory(@Query("weekNumber") weekNumber: Int) : Call<NewApiResponse<QuizHistoryResponse>>

    /**
     * Pages by page number rather than skip. Because it is a suspend function returning the body,
     * a non-2xx reply is thrown as an exception rather than returned.
     */
    @GET("v2/user/friends/all")
    suspend fun getAllFriends(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ) : CommonResponse

    @GET("v2/user/challenges/recent")
    fun getRecentChallenges(@Query("limit") limit: Int) : Call<RecentChallengeResponse>

    @GET("v2/public/liveEvents/active")
    fun getActiveLiveEvents() : Call<ApiResponse<LiveEventResponse>>

    /**
     * startIndex and lastIndex fill the path segments, and appType=mobile is sent on every call.
     */
    @GET("protected/notifications/getAllNotifications/{startIndex}/{lastIndex}?appType=mobile")
    fun getAllNotifications(
        @Path("startIndex") startIndex: Int,
        @Path("lastIndex") lastIndex: Int
    ): Call<AppNotificationResponse>

    @PATCH("v2/user/notifications/markAsRead")
    fun markNotificationsAsRead(): Call<UpdateAppNotificationResponse>

    @POST("v2/public/trial/book?action=user_update")
    fun updateBookTrial(@Body requestBody: BookFreeClassRequestBody): Call<BookFreeClassResponse>

    @GET("v2/product/config/mobile_app")
    fun getProductConfig(): Call<NewApiResponse<ProductConfigResponse>>

}
