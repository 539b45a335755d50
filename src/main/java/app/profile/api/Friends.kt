/*
 * Pairs a page of friend entries with the total friend count sent beside it.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class Friends(
    @SerializedName("friends") var friends: List<FriendDetails>,
    @SerializedName("friendsCount") var friendsCount: Int
)
