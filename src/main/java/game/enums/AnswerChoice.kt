package game.enums

/**
 * Lists answer options, each carrying a single-letter string value.
 */
enum class AnswerChoice(val value: String) {
    TYPE_A("A"),
    TYPE_B("B"),
    TYPE_C("C")
}
