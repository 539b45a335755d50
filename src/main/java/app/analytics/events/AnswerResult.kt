/*
 * Maps answer outcomes, including a null case, to lowercase string values.
 */
package app.analytics.events

enum class AnswerResult(val value:String) {
    CORRECT("correct"), INCORRECT("incorrect"), NULL("null")
}
