/*
 * Pairs the leaderboard tab-shown and 3p click constants with their event strings.
 */
package app.analytics.events

enum class LeaderboardEvent(val value: String) {
    LEADERBOARD_TAB_SHOWN("leaderboard_tab_shown"),
    LEADERBOARD_3P_CLICK("leaderboard_3p_click")
}
