/*
 * Declares the Retrofit endpoints for friend requests, user search, contact sync and removing
 * friends, with paged calls taking limit and page as query parameters. Suspend methods return the
 * parsed body directly. The others return a Call that the caller must execute or enqueue.
 */
package app.contacts.model

import app.profile.api.ProfileApi
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps the Map<String, Any> body types free of wildcards in the JVM signatures that Retrofit
 * reads by reflection.
 */
@JvmSuppressWildcards
interface FriendsApi : ProfileApi {

    @GET("v2/user/friends/requests")
    suspend fun getRequests(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
    ): RequestResponse

    @GET("v2/protected/user/search")
    fun searchUsersAsync(
        @Query("searchTextInput") searchText: String?,
        @Query("userType") userType: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int
    ) : Call<SearchUserResponse>

    @GET("v2/protected/user/search")
    suspend fun searchUsers(
        @Query("searchTextInput") searchText: String?,
        @Query("userType") userType: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int
    ) : SearchUserResponse


    /*
     * Fetches one page of the user's friends.
     */
    @GET("v2/user/friends/all")
    suspend fun getAllFriends(@Query("limit") limit:Int, @Query("page")pageNo:Int): CommonResponse

    @POST("v2/user/friends/sync_contacts")
    fun syncContacts(@Body userContacts: Map<String,Any>) : Call<SyncContactResponse>;

    @POST("v2/user/friends/request_send")
    fun sendRequest(@Body friendRequest: Map<String,Any>) : Call<RequestResponse>;

    @HTTP(method = "DELETE", path = "v2/user/friends/cancel_request", hasBody = true)
    fun cancelRequest(@Body friendRequest: Map<String,Any>) : Call<CancelRequest>;

    @POST("v2/user/friends/request_action")
    override fun requestFriendAction(@Body body: Map<String, Any>): Call<RequestResponse>

    @HTTP(method = "DELETE", path = "v2/user/friends/remove_friend", hasBody = true)
    fun removeFriend(@Body friend : Map<String, Any>) : Call<RequestResponse>

}
