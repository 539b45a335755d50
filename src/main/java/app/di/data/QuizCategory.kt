/*
 * Quiz categories, each carrying its display label in value.
 */
package app.di.data

enum class QuizCategory(val value: String) {
    TECH_TRIVIA("Tech Trivia"),
    LOGIC("Logic"),
    PYTHON("Python"),
    HTML("HTML/CSS"),
    MATH("Math"),
    CODING("Coding"),
    ENGLISH("English"),
}
