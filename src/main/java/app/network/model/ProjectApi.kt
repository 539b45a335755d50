/*
 * Adds project, device, profile, logout and feed endpoints to those inherited from ApiService, so
 * one Retrofit proxy serves both sets.
 */
package app.network.model

import app.net.body.RegisterDeviceBody
import app.profile.api.ProjectItem
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProjectApi : ApiService {

    @POST("protected/projects/likeProject")
    fun likeProject(@Body request: ProjectLikeRequest): Call<ApiResponse<ProjectLikeResponse>>

    @POST("v2/public/user/devices/register")
    fun registerDevice(@Body body: RegisterDeviceBody): Call<JsonObject>

    @GET("v2/public/user/profile/{username}")
    fun getPublicProfile(@Path("username") username: String): Call<ApiResponse<ProfileBody>>

    /**
     * JvmSuppressWildcards keeps Java wildcards out of the Map's value type, which Retrofit needs
     * in order to pick a body converter.
     */
    @POST("v2/protected/user/logout")
    @JvmSuppressWildcards
    fun logout(@Body body: Map<String, Any?>): Call<JsonObject>

    /**
     * The leading slash resolves this path against the host root, dropping any path segments in
     * the base URL.
     */
    @GET("/v2/public/feed/newFeedAvailable")
    fun checkNewFeedAvailable(
        @Query("lastCheckoutTime") lastCheckoutTime: Long
    ): Call<ApiResponse<FeedAvailableResponse>>

    /**
     * encoded = true inserts the slug unescaped, so any slashes in it stay path separators.
     */
    @GET("v2/public/project/{urlSlug}")
    fun getProject(
        @Path("urlSlug", encoded = true) urlSlug: String
    ): Call<ApiResponse<ProjectItem>>

    @FormUrlEncoded
    @POST("public/userprojects/increementProjectViews")
    fun incrementProjectViews(@Field("urlSlug") urlSlug: String): Call<ApiResponse<Any>>

}
