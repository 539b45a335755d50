/*
 * Holds one notification entry, parsed by Gson from the notifications list of
 * AppNotificationResponseBody.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * If hasRead is missing from the JSON, it stays false. createdAt is kept as a raw string and is
 * not parsed.
 */
data class AppNotificationItem(
    @SerializedName("_id") val _id: String?,
    @SerializedName("hasRead") val hasRead: Boolean,
    @SerializedName("type") val type: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("timeCategory") val timeCategory: String?,
    @SerializedName("payload") val payload: NotificationPayload?,
    @SerializedName("indicator") val indicator: String?,
    @SerializedName("createdAt") val createdAt: String?
)
