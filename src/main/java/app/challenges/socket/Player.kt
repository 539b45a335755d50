package app.challenges.socket

import com.app.campk12.coding.challenges.remote.ProfilePicture
import com.google.gson.annotations.SerializedName

/**
 * Data class for a player.
 *
 * @property id - player id
 * @property name - player name
 * @property username - [String]
 * @property coins - coins of the player
 * @property skills - skill points
 * @property status - player status
 * @property profilePic - [ProfilePicture]
 */
data class Player(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("skills")
    val skills: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("profile_pic")
    val profilePic: ProfilePicture?,
)
