/*
 * Wraps an optional notification body, adding one more nesting level.
 */
package app.data.model

data class AppNotificationData(
    val appNotification: AppNotificationBody?
)
