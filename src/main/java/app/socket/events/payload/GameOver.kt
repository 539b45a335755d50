/*
 * Holds the game-over payload. SerializedName maps snake_case JSON keys onto the Kotlin names, and
 * id keeps its own name as its key. Every field except id is nullable, so a key missing from a
 * payload comes out as null.
 */
package app.socket.events.payload

import app.challenges.socket.LeaderBoard
import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: is_game_tied fills isGameDraw, reason fills playerLeftReason,
 * and winner and player_left fill string ids. userResponses maps string keys to strings, and
 * userScore maps string keys to ints.
 */
data class GameOver(
    val id: Int,
    @SerializedName("winner")
    val winnerId: String?,
    @SerializedName("player_left")
    val playerLeftId: String?,
    @SerializedName("reason")
    val playerLeftReason: String?,
    @SerializedName("is_game_tied")
    val isGameDraw: Boolean?,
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
    @SerializedName("coins_won")
    val coinsWon: Int?,
    @SerializedName("coins_lost")
    val coinsLost: Int?
)
