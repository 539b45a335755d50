/*
 * Describes one friend entry, with fixed identity fields and mutable flags such as loading and
 * requestSent that callers can set after parsing.
 */
package app.profile.api

import app.evsavo.filter.OnlineStatus
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-arg constructor and Gson skips the Kotlin
 * defaults: a missing status or create_at arrives as null, and the non-null fields can hold null
 * too.
 */
data class FriendDetails(
    @SerializedName("id") val id: String,
    @SerializedName("coins") val coins: Long,
    @SerializedName("grade") val grade: Int,
    @SerializedName("name") val name: String,
    @SerializedName("displayname") val displayname: String,
    @SerializedName("picture") val profilePicture: String,
    @SerializedName("totalSkills") val totalSkills: Long,
    @SerializedName("username") val userName: String,
    @SerializedName("loading") var loading: Boolean,
    @SerializedName("addToCamp") var addToCamp: Boolean,
    @SerializedName("requestSent") var requestSent: Boolean,
    @SerializedName("relation") var relation: String,
    @SerializedName("status") var status: String? = OnlineStatus.OFFLINE.value,
    @SerializedName("create_at") var createAt: Long? = 0,
) {
    /** The friend's user id, as the friend actions send it. */
    val userId get() = id
}
