/*
 * Holds a round-start payload: the active round number and its question count.
 */
package app.socket.events.payload

import com.google.gson.annotations.SerializedName

data class RoundStart(
    val id: Int = 0,
    @SerializedName("active_round")
    val activeRound: Int?,
    @SerializedName("total_questions")
    val totalQuestionInRound: Int?
)
