/*
 * Gson-mapped sender of a new request, stored by NewRequestObserver and convertible to a duel
 * PlayerInfo. In that conversion a null profile becomes empty image strings, and coins and skills
 * are narrowed from Long with toInt, so values beyond Int range wrap.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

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
    /**
     * Exposes id as a nullable String, yet it is never null because id is non-null.
     */
    val userId: String? get() = id
    /** The sender as a duel player (score 0), once the user accepts the request. */
    fun toPlayerInfo() = com.app.campk12.coding.challenges.remote.PlayerInfo(id, name, username,
        com.app.campk12.coding.challenges.remote.ProfilePicture(profile?.original ?: "", profile?.croppedImage ?: ""), coins.toInt(), skills.toInt(), 0)
}
