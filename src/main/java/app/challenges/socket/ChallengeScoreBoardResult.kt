/*
 * Gson model of a finished challenge's result. Every field except isGameTied is nullable, and
 * ChallengeScoreBoardBody.toChallengeScoreBoard replaces a missing id, coin count or tie flag with
 * an empty string, 0 or false.
 */
package app.challenges.socket

import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.google.gson.annotations.SerializedName

data class ChallengeScoreBoardResult(
        @SerializedName("id")
        val id: String?,
        @SerializedName("players")
        val players: List<PlayerInfo>?,
        @SerializedName("has_won")
        val hasWon: Boolean?,
        @SerializedName("is_game_tied")
        val isGameTied: Boolean,
        @SerializedName("coins_won")
        val coinsWon: Int?,
        @SerializedName("coins_lost")
        val coinsLost: Int?
)
