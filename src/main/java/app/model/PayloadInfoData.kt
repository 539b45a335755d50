/*
 * Holds the user details used as sender or receiver in NotificationPayload.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The Int counts are not nullable, so coins, total_skills and grade read as 0 when they are
 * absent.
 */
data class PayloadInfoData (
    @SerializedName("_id") val _id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("username") val username : String?,
    @SerializedName("profile_picture") val profile_picture : String?,
    @SerializedName("coins") val coins : Int,
    @SerializedName("total_skills") val total_skills : Int,
    @SerializedName("grade") val grade : Int
)
