/*
 * Domain leaderboard row where name and username are non-null, unlike the API item.
 */
package app.leaderboard.entity

data class LeaderBoardProfile(
  val id: String?,
  val name: String,
  val userName: String,
  val profileUrl: String?,
  val rank: Int,
  val skills: Int,
  val coins: Int,
)
