/*
 * Describes the user shown on a feed item, with id, username, name, gender, profile picture, and
 * skill and coin totals. Every field is nullable.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class FeedUserItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("original_profile_pic")
    val originalProfilePic: String?,
    @SerializedName("skills")
    val skills: Int?,
    @SerializedName("coins")
    val coins: Int?
)
