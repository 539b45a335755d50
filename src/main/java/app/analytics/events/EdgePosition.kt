/*
 * Maps top or bottom edge positions to lowercase string values.
 */
package app.analytics.events

enum class EdgePosition(val value:String) {
    TOP("top"),
    BOTTOM("bottom")
}
