/*
 * Holds the optional data carried by an AppNotificationItem: sender and receiver details plus
 * several id, link and username strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a notification type may fill only some of them. The code does not
 * say which fields go with which type.
 */
data class NotificationPayload (
    @SerializedName("sender") val sender: PayloadInfoData?,
    @SerializedName("receiver") val receiver: PayloadInfoData?,
    @SerializedName("username") val username: String?,
    @SerializedName("projectId") val projectId: String?,
    @SerializedName("profilePic") val profilePic: String?,
    @SerializedName("urlSlug") val urlSlug: String?,
    @SerializedName("feedId") val feedId: String?,
    @SerializedName("deepLink") val deepLink: String?
)
