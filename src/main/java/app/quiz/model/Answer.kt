/*
 * Holds a graded answer: both choices, an optional explanation, correctness and two unlock flags.
 */
package app.quiz.model

data class Answer(
        val correctAnswer: String,
        val selectedAnswer: String,
        val explanation: String?,
        val isCorrectAnswer: Boolean,
        val leaderBoardUnlocked: Boolean,
        val coinMultiplierUnlocked: Boolean
)
