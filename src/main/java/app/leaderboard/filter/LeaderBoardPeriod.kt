/*
 * Leaderboard time windows, each paired with a lowercase string value; ALL_TIME maps to alltime.
 */
package app.leaderboard.filter

enum class LeaderBoardPeriod(val value: String) {
  DAILY("daily"),
  WEEKLY("weekly"),
  ALL_TIME("alltime"),
}
