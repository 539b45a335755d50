/*
 * Gson wrapper for the online friends received in one event.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class OnlineFriendList(
    @SerializedName("online_friends")
    var onlineFriends: List<OnlineFriend> = listOf()
)
