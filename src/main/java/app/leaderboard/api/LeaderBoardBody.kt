/*
 * Gson model of a leaderboard reply: an optional single user entry plus an optional list of
 * entries.
 */
package app.leaderboard.api

import com.google.gson.annotations.SerializedName

data class LeaderBoardBody(
  @SerializedName("user") val user: LeaderBoardItem?,
  @SerializedName("leaderboard") val leaderBoard: List<LeaderBoardItem>?,
)
