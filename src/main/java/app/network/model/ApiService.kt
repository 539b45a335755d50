/*
 * Declares Retrofit endpoints. One is a form-encoded email existence check that returns a Call.
 * The other is a suspending, paged friends lookup that returns its response type directly instead
 * of a Call.
 */
package app.network.model

import app.auth.model.SignInUserBody
import app.profile.api.UserFriendListResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @FormUrlEncoded
    @POST("public/user/checkEmailExist")
    fun checkEmailExist(@Field("email") email: String): Call<ApiResponse<SignInUserBody>>

    @GET("v2/protected/user/profile/{username}/friends")
    suspend fun getFriends(
        @Path("username") username: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): UserFriendListResponse
}
