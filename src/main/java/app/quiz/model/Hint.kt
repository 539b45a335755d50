/*
 * Wraps a hint as one non-null string for use in the app.
 */
package app.quiz.model

data class Hint(val hint: String)
