/*
 * Gson model of one leaderboard row. The text fields may be null, and numeric fields missing from
 * the JSON end up as 0.
 */
package app.leaderboard.api

import com.google.gson.annotations.SerializedName

data class LeaderBoardItem(
  @SerializedName("userId") val userId: String?,
  @SerializedName("username") val username: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("profilePic") val profilePic: String?,
  @SerializedName("coins") val coins: Int,
  @SerializedName("skills") val skills: Int,
  @SerializedName("rank") val rank: Int,
)
