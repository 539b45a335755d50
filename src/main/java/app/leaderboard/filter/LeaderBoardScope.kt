/*
 * Friends or global leaderboard scopes, each paired with a lowercase string value.
 */
package app.leaderboard.filter

enum class LeaderBoardScope(val value: String) {
  FRIENDS("friends"),
  GLOBAL("global"),
}
