/*
 * Validity labels, each mapped to its lowercase string value.
 */
package app.analytics.events

enum class ValidityState(val value: String) {
    VALID("valid"),
    INVALID("invalid")
}
