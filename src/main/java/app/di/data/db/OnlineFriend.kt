/*
 * Gson-mapped friend presence record shared by the status observers. status is compared against
 * OnlineStatus values, and createAt, read from the create_at key, is overwritten with the current
 * time by OnlineFriendListObserver before saving.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class OnlineFriend(
    @SerializedName("coins")
    val coins: Long,
    @SerializedName("friendsCount")
    val friendsCount: Int,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("profile")
    val profile: Profile2?,
    @SerializedName("skills")
    val skills: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("create_at")
    var createAt: Long?
)
