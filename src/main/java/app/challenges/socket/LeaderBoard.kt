/*
 * Gson model of scores as nullable maps from string keys to Int, one map for the total and one for
 * the round.
 */
package app.challenges.socket

import com.google.gson.annotations.SerializedName

data class LeaderBoard(
    @SerializedName("total")
    val total: Map<String, Int>?,
    @SerializedName("round")
    val round: Map<String, Int>?,
)
