package app.challenges.socket

import com.app.campk12.coding.challenges.domain.ChallengeScoreBoard
import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the challenge endpoint. result is null when the JSON lacks it.
 */
data class ChallengeScoreBoardBody(
        @SerializedName("result")
        val result: ChallengeScoreBoardResult?
) {
    /** The result screen's board; a missing result gives an empty one. */
    fun toChallengeScoreBoard() = ChallengeScoreBoard(
        result?.id ?: "", result?.players, result?.hasWon, result?.isGameTied ?: false,
        result?.coinsWon ?: 0, result?.coinsLost ?: 0
    )
}
