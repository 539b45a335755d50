package game.enums

/**
 * Defines the display states an answer option can take.
 */
enum class AnswerStatus {
    UNSELECTED,
    SELECTED,
    CORRECT,
    WRONG
}
