/*
 * Holds a new-question payload: the active round and question numbers plus a Question, all
 * nullable.
 */
package app.socket.events.payload

import app.challenges.socket.Question
import com.google.gson.annotations.SerializedName

data class NewQuestion(
    val id: Int = 0,
    @SerializedName("active_round")
    val activeRound: Int?,
    @SerializedName("active_question")
    val activeQuestion: Int?,
    @SerializedName("question")
    val question: Question?
)
