/*
 * Holds the body of getQuizHistory for the requested week number.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * total_questions defaults to 0 when absent, and history may be null.
 */
data class QuizHistoryResponse(
    @SerializedName("total_questions") val total_questions : Int,
    @SerializedName("history") val history : List<History>?
)
