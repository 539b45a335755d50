/*
 * Pairs the answer verdict with the user record returned alongside it. Both may be null.
 */
package app.quiz.api

import app.model.UserResponse
import com.google.gson.annotations.SerializedName

data class AnswerResponseBody(
        @SerializedName("answer") var answer: AnswerResponse? = null,
        @SerializedName("user") var user: UserResponse? = null
)
