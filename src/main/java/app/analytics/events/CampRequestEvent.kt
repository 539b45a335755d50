/*
 * Analytics event names for camp request taps; the CHALLENGE constant maps to a "duel" string.
 */
package app.analytics.events

enum class CampRequestEvent(val value: String) {
    CAMP_REQUESTS_TOP_BAR_TAP("camp_requests_top_bar_tap"),
    CAMP_REQUESTS_ACCEPT_TAP("camp_requests_accept_tap"),
    CAMP_REQUESTS_REJECT_TAP("camp_requests_reject_tap"),
    CAMP_REQUESTS_CHALLENGE_TAP("camp_requests_duel_tap"),
    CAMP_REQUESTS_3P_PROFILE_TAP("camp_requests_3p_profile_tap")
}
