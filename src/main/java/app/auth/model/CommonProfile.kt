/*
 * Holds the shared profile fields that Gson reads from a user's common object. Every field is
 * nullable, so a missing key leaves its field null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Only daily_quiz_progress_tracker differs from its Kotlin property name, and picture nests a
 * Picture object.
 */
data class CommonProfile (
    @SerializedName("picture")
    val picture: Picture?,
    @SerializedName("coins")
    val coins: Int?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("about")
    val about: String?,
    @SerializedName("school")
    val school: String?,
    @SerializedName("hobbies")
    val hobbies: String?,
    @SerializedName("totalSkills")
    val totalSkills: Int?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("streak")
    val streak: Int?,
    @SerializedName("coinMultiplier")
    val coinMultiplier: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("displayname")
    val displayname: String?,
    @SerializedName("grade")
    val grade: Int?,
    @SerializedName("daily_quiz_progress_tracker")
    val dailyQuizProgressTracker: Int?,
)
