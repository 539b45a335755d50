/*
 * Maps the four bottom tabs to lowercase string values.
 */
package app.analytics.events

enum class BottomTab(val value:String) {
    HOME("home"),
    FEED("feed"),
    LEADER_BOARD("leaderboard"),
    PROFILE("profile")
}
