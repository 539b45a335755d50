package app.challenges.socket

import com.google.gson.annotations.SerializedName

/**
 * Object to send Attempt to server
 *
 * @property answer - Answer as [String]
 */
data class QuestionAttempt(@SerializedName("answer") val answer: String)
