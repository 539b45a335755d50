/*
 * Maps complete or incomplete status to lowercase string values.
 */
package app.analytics.events

enum class CompletionStatus(val value:String) {
    COMPLETE("complete"), INCOMPLETE("incomplete")
}
