/*
 * A Gson model for a result that holds book-trial, challenges and daily-quiz sections plus an id.
 * Every field may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class QuizResult(
    @SerializedName("book_trial")
    val bookTrial: BookTrial?,
    @SerializedName("challenges")
    val challenges: Challenges?,
    @SerializedName("daily_quiz")
    val dailyQuiz: DailyQuiz?,
    @SerializedName("id")
    val resultId: String?
) {
    /**
     * Prints the JSON names rather than the property names.
     */
    override fun toString(): String =
        "Result(book_trial=$bookTrial, challenges=$challenges, daily_quiz=$dailyQuiz, id=$resultId)"
}
