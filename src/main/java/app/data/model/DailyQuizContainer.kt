/*
 * Wraps a nullable, reassignable list of quizzes; null and empty can differ.
 */
package app.data.model

import com.app.campk12.coding.quiz.domain.Quiz

data class DailyQuizContainer(
    var quizzes: List<Quiz>?,
)
