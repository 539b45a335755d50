/*
 * Maps quiz topics to lowercase strings; LOGIN carries the value logic.
 */
package app.analytics.events

enum class QuizTopic(val value:String) {
    TECH("tech"),
    LOGIN("logic"),
    MATH("math"),
    CODING("coding"),
    English("english")
}
