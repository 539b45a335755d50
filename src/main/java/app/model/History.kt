/*
 * Holds one entry of quiz history inside QuizHistoryResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The two counts default to 0 when absent, and date stays an unparsed string.
 */
data class History(
    @SerializedName("total_attempted") val total_attempted : Int,
    @SerializedName("correct") val correct : Int,
    @SerializedName("date") val date : String?
)
