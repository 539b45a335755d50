/*
 * Declares the Retrofit endpoints for profiles, friends, courses, skills and projects, and each
 * method only builds a Call that sends nothing until it is executed or enqueued. Replies come
 * wrapped in ApiResponse, except the friends page and friend actions.
 */
package app.profile.api

import app.contacts.model.RequestResponse
import app.network.model.ApiResponse
import app.network.model.ApiService
import app.network.model.ProfileBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi : ApiService {

    @GET("v2/user/me")
    fun getCurrentUser(
    ): Call<ApiResponse<ProfileBody>>

    @GET("v2/public/user/profile/{username}")
    fun getPublicProfile(
        @Path("username") username: String,
    ): Call<ApiResponse<ProfileBody>>

    @PUT("v2/protected/user/profile")
    @JvmSuppressWildcards
    fun updateProfile(
        @Body body: UpdateData,
    ): Call<ApiResponse<UpdateDataResponse>>

    @GET("v2/protected/user/profile/{username}/friends")
    fun getFriendsPage(
        @Path("username") username: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Call<UserFriendListResponse>

    /**
     * Without JvmSuppressWildcards, Kotlin would expose this parameter as Map<String, ? extends
     * Object>, and Retrofit rejects that wildcard type.
     */
    @POST("v2/user/friends/request_action")
    @JvmSuppressWildcards
    fun requestFriendAction(
        @Body body: Map<String, Any>,
    ): Call<RequestResponse>

    @GET("v2/public/user/courses/{path}")
    fun getCourses(
        @Path("path") username: String,
    ): Call<ApiResponse<CourseResponse>>

    /**
     * Sends the username as a form field rather than in the path, and returns one SkillResponse
     * per entry.
     */
    @FormUrlEncoded
    @POST("public/userskill/getUserSkills")
    fun getUserSkills(
        @Field("username") username: String,
    ): Call<ApiResponse<List<SkillResponse>>>

    @GET("v2/public/user/projects/{path}")
    fun getProjects(
        @Path("path") username: String,
    ): Call<ApiResponse<ProjectResponse>>
}
