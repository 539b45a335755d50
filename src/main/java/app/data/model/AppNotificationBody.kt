/*
 * Wraps an optional list of notifications; the list itself may be null.
 */
package app.data.model

data class AppNotificationBody(
    val appNotification: List<AppNotification>?
)
