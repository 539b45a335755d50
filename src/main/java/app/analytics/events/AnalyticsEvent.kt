/*
 * Holds an analytics event name with an optional, replaceable Bundle of parameters.
 */
package app.analytics.events

import android.os.Bundle

data class AnalyticsEvent(
    val eventName: String,
    var parameters: Bundle? = null
) {
    override fun toString(): String = "Event(eventName=$eventName, parameters=$parameters)"
}
