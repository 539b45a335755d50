/*
 * Pairs an app-time tracker constant and the per-screen timer-start constants with the event
 * strings they carry.
 */
package app.analytics.events

enum class TimerEvent(val value: String) {
    USER_APP_TIME_TRACKER("user_app_time_tracker"),
    HOME_TIMER_START("home_timer_start"),
    /**
     * Constant names and strings differ here: this one carries the recent-game result string,
     * while DUELS_RECENT_GAME_TIMER_START carries duels_home_timer_start.
     */
    DUELS_RESULT_TIMER_START("duels_recent_game_result_timer_start"),
    DUELS_GAME_TIMER_START("duels_game_timer_start"),
    DUELS_RECENT_GAME_TIMER_START("duels_home_timer_start"),
    QUIZ_HOME_TIMER_START("quiz_home_timer_start"),
    QUIZ_GAME_TIMER_START("quiz_game_timer_start"),
    FEED_TIMER_START("feed_timer_start"),
    LEADER_TIMER_START("leader_timer_start"),
    PROFILE_3P_TIMER_START("profile_3p_timer_start"),
    PROFILE_SELF_TIMER_START("profile_self_timer_start"),
}
