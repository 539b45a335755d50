/*
 * A Gson model pairing a question id with the chosen answer.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserAnswer(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("questionId")
    val questionId: String
)
