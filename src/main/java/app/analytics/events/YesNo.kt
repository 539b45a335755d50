/*
 * Yes/no answer labels, each mapped to its lowercase string value.
 */
package app.analytics.events

enum class YesNo(val value: String) {
    YES("yes"),
    NO("no")
}
