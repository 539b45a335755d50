/*
 * Holds one live event's details, start and end times, the server's current time and nullable
 * actions.
 */
package app.data.model

data class LiveEvent(
    val id: String,
    val eventType: String,
    val eventName: String,
    val eventHost: String,
    val eventIconUrl: String,
    val eventStartTime: Long,
    val eventEndTime: Long,
    val currentServerTime: Long,
    val actions : List<Action>?
)
