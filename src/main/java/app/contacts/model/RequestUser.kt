/*
 * Holds one incoming friend request, with the sender's details and when it arrived.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

/**
 * requestReceivedAt is read as a String and createAt as a nullable Long, so the two times come in
 * different JSON forms. No parameter has a default.
 */
data class RequestUser(
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("mutual_friends")
    val mutualFriends: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("totalSkills")
    val totalSkills: Int,
    @SerializedName("requestReceivedAt")
    val requestReceivedAt: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("add_to_camp")
    val addToCamp: Boolean,
    @SerializedName("loading")
    val loading: Boolean,
    @SerializedName("status")
    val status: String?,
    @SerializedName("create_at")
    val createAt: Long?

)
