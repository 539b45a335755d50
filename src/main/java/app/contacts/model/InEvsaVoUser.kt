/*
 * Holds one friend entry from the friends list, with each field bound to its JSON key. No
 * parameter has a default, so Gson fills the fields by reflection instead of calling the
 * constructor.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

/**
 * Only status and createAt are typed nullable.
 */
data class InEvsaVoUser(
    @SerializedName("coins")
    val coins: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("mutual_friends")
    val mutualFriends: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("grade")
    val grade: Int,
    @SerializedName("totalSkills")
    val totalSkills: Long,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("loading")
    val loading: Boolean,
    @SerializedName("status")
    val status: String?,
    @SerializedName("create_at")
    val createAt: Long?

)
