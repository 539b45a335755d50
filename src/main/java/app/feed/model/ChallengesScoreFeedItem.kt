package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Feed Challenge Score Item
 */
data class ChallengesScoreFeedItem(
    @SerializedName("participant")
    val participant: String?,
    @SerializedName("score")
    val score: Int
)
