/*
 * Names home screen sections and sources as string values, from feed and leaderboard cards to the
 * nav bar.
 */
package app.analytics.events

enum class HomeSectionEvent(val value:String) {

    TOP_PERFORMER("top_performers"),
    FEED_QUIZ("feed_quiz"),
    /**
     * Course feed values join words with no underscore, as in feed_coursecomplete.
     */
    FEED_COURSE_COMPLETE("feed_coursecomplete"),
    FEED_COURSE_ENROLL("feed_courseenrol"),
    FEED_PROJECT("feed_project"),
    LEADER_BOARD_DAILY("leaderboard_daily"),
    LEADER_BOARD_WEEKLY("leaderboard_weekly"),
    LEADER_BOARD_ALL_TIME("leaderboard_alltime"),
    NAV_BAR("navbar"),

    //'feed', 'leaderboard', 'notification', 'friend', 'random'.
    FEED("feed"),
    /**
     * FEED and LEADER_BOARD use the same strings as the matching BottomTab constants.
     */
    LEADER_BOARD("leaderboard"),
    NOTIFICATION("notification"),
    FRIEND("friend"),
    RANDOM("random")
}
