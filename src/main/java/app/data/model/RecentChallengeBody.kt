package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the recent-challenges reply: the user's latest duel results.
 */
data class RecentChallengeBody(
	@SerializedName("result")
	val result: List<Result>?
)
