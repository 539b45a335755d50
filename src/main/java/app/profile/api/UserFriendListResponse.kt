package app.profile.api

import com.google.gson.annotations.SerializedName

/**
 * The data class for the API response.
 */
data class UserFriendListResponse(
    @SerializedName("body") var body: Friends?,
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var stausCode: Int
)
