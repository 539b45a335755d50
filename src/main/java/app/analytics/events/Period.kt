/*
 * Time-range labels, each mapped to a lowercase, underscore-separated string value.
 */
package app.analytics.events

enum class Period(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    ALL_TIME("all_time")
}
