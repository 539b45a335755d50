/*
 * Holds a mid-game update payload: timeout flag, correct answer, leaderboard, and per-key
 * responses and scores.
 */
package app.socket.events.payload

import app.challenges.socket.LeaderBoard
import com.google.gson.annotations.SerializedName

/**
 * Only id has a default (0). The nullable fields have none, so building one in code means passing
 * each of them.
 */
data class GameUpdate(
    val id: Int = 0,
    @SerializedName("is_timed_out")
    val isTimeOut: Boolean?,
    @SerializedName("correct_answer")
    val correctAnswer: String?,
    @SerializedName("leaderboard")
    val leaderBoard: LeaderBoard?,
    @SerializedName("user_responses")
    val userResponses: Map<String, String>?,
    @SerializedName("user_score")
    val userScore: Map<String, Int>?,
)
