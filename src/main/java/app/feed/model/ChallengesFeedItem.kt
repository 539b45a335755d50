package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Feed Challenge Item
 */
data class ChallengesFeedItem(
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("gameStatus")
    val gameStatus: Int,
    @SerializedName("opponentUser")
    val opponentUser: FeedUserItem?,
    @SerializedName("scores")
    val scores: List<ChallengesScoreFeedItem>?
)
