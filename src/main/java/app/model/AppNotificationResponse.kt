/*
 * Holds the top-level reply of getAllNotifications, with its status code, message and body.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * If the status is missing from the JSON, it reads as 0.
 */
data class AppNotificationResponse(
    @SerializedName("status") val status : Int,
    @SerializedName("message") val message : String?,
    @SerializedName("body") val body : AppNotificationResponseBody?
)
