/*
 * Domain leaderboard holding an optional single profile and an optional list of profiles.
 */
package app.leaderboard.entity

data class LeaderBoard(
  val user: LeaderBoardProfile?,
  val leaderBoardList: List<LeaderBoardProfile>?,
)
