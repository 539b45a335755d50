/*
 * Maps the event and basic event types to string values.
 */
package app.analytics.events

enum class EventType(val value:String) {
    EVENT("event"), BASIC("basic")
}
