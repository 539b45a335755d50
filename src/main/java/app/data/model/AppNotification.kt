/*
 * Holds one notification; id, hasRead, type and timeCategory are required, while display texts and
 * payload may be null.
 */
package app.data.model

data class AppNotification(
    val id: String,
    val hasRead : Boolean,
    val type: String,
    val thumbnail: String?,
    val title: String?,
    val subtitle: String?,
    val timeCategory: String,
    val appNotificationPayload: AppNotificationPayload?,
    val createdAt: String?,
    val indicator: String?
)
