/*
 * Holds the server's verdict on a submitted answer. Gson fills each field from the JSON key in its
 * annotation, and every field is nullable.
 */
package app.quiz.api

import com.google.gson.annotations.SerializedName

data class AnswerResponse(
        @SerializedName("correctOption") var correctOption: String? = null,
        @SerializedName("selectedOption") var selectedOption: String? = null,
        @SerializedName("explanation") var explanation: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("leaderboardUnloaded") var leaderboardUnloaded: Boolean? = null,
        @SerializedName("coinMultiplierUnlocked") var coinMultiplierUnlocked: Boolean? = null
) {
    /**
     * Compares the two strings with ==, so this is also true when both options are null.
     */
    val isCorrect: Boolean
        get() = correctOption == selectedOption
}
