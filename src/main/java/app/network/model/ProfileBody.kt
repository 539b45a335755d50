/*
 * Gson model of a user profile, received inside an ApiResponse from the public profile endpoint.
 * Every field is nullable, so keys absent from the JSON stay null and callers must handle that.
 * Guardian details arrive as a nested object.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are mostly camelCase, but notifications maps to notificationsCount and
 * daily_quiz_progress_tracker keeps snake case in the JSON. hasLaptop arrives as a String, not a
 * Boolean.
 */
data class ProfileBody(
    @SerializedName("id") val id: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("about") val about: String?,
    @SerializedName("grade") val grade: Int?,
    @SerializedName("school") val school: String?,
    @SerializedName("hobbies") val hobbies: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("skills") val skills: Int?,
    @SerializedName("coins") val coins: Int?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("streak") val streak: Int?,
    @SerializedName("coinMultiplier") val coinMultiplier: Int?,
    @SerializedName("profilePicCropped") val profilePicCropped: String?,
    @SerializedName("profilePicOriginal") val profilePicOriginal: String?,
    @SerializedName("hasLaptop") val hasLaptop: String?,
    @SerializedName("userType") val userType: String?,
    @SerializedName("showBookTrial") val showBookTrial: Boolean?,
    @SerializedName("guardian") val guardian: Guardian?,
    @SerializedName("relation") val relation: String?,
    @SerializedName("notifications") val notificationsCount: Int?,
    @SerializedName("isEnrolledInAtLeastOneCourse") val isEnrolledInAtLeastOneCourse: Boolean?,
    @SerializedName("daily_quiz_progress_tracker") val dailyQuizProgressTracker: Int?
)
