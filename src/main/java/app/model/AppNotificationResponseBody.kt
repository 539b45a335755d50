/*
 * Holds the body wrapper that carries the list of notification items.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The list is null when the key is absent, so callers must handle null as well as an empty list.
 */
data class AppNotificationResponseBody(@SerializedName("notifications") val notifications : List<AppNotificationItem>?)
