package app.challenges.socket

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the challenge endpoint. result is null when the JSON lacks it.
 */
data class ChallengeScoreBoardBody(
        @SerializedName("result")
        val result: ChallengeScoreBoardResult?
)
