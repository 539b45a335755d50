/*
 * Pairs each notification interaction, mostly taps on a kind of notification plus friend-request
 * accept and reject, with the event string in value.
 */
package app.analytics.events

enum class NotificationEvent(val value: String) {
    /**
     * These two values begin with the plural notifications_ prefix, unlike the others, so a match
     * on notification_friend misses them.
     */
    NOTIFICATION_FRIEND_3P_BEFORE_ACTION("notifications_friends_3p_before_action"),
    NOTIFICATION_FRIEND_3P_AFTER_ACTION("notifications_friends_3p_after_action"),
    NOTIFICATION_FRIEND_ACCEPT("notification_friend_accept_tap"),
    NOTIFICATION_FRIEND_REJECT("notification_friend_reject_tap"),
    NOTIFICATION_FRIEND_REQUEST_ACCEPTED("notification_friend_request_accepted"),
    NOTIFICATION_PROJECT_PUBLISHED("notification_project_published_tap"),
    NOTIFICATION_PROJECT_APPRECIATION("notification_project_appreciation_tap"),
    NOTIFICATION_FEED("notification_feed_tap"),
    NOTIFICATION_LIVE_CREATED_EVENT("notification_live_event_created_tap"),
    NOTIFICATION_LIVE_EVENT_STARTED("notification_live_event_started_tap"),
    NOTIFICATION_CUSTOM("notification_custom_tap")
}
