/*
 * Declares the Retrofit feed calls: a paged GET read and a POST that sends an activity action.
 * Both return a Call that the caller must enqueue or execute.
 */
package app.feed.model

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedApi {
    /**
     * Getting Feed Response
     */
    @GET("/v2/public/feed/lazyRead")
    fun fetchLazyFeed(
        @Query("lastActivityTime") lastActivityTime: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Call<FeedResponse>


    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @POST("v2/protected/feed/expressionAction")
    fun postExpressionAction(@Body feedActionRequestBody: FeedActionRequestBody): Call<FeedResponse>
}
