package app.di.data.db

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null properties null when a key is missing from the JSON.
 */
data class NewRequestUser(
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
    @SerializedName("username")
    val username: String
) {
    val userId: String? get() = id
}
