/*
 * Holds event names for taps and popups on the my-camp screen, each stored as a string value.
 */
package app.analytics.events

enum class CampEvsaVoEvent(val value: String) {
    CAMP_MY_CAMP_TOP_BAR_TAP("camp_my_camp_top_bar_tap"),
    /**
     * CHALLENGE sends the play_duel event name.
     */
    CAMP_MY_CAMP_CHALLENGE_TAP("camp_my_camp_play_duel_tap"),
    CAMP_MY_CAMP_ADD_FRIENDS_TAP("camp_my_camp_add_friends_tap"),
    CAMP_MY_CAMP_3P_PROFILE_TAP("camp_my_camp_3p_profile_tap"),
    CAMP_MY_CAMP_SEARCH_TAP("camp_my_camp_search_tap"),
    CAMP_MY_CAMP_SEARCH_CTA("camp_my_camp_search_CTA"),
    /**
     * The two cancel-popup values shorten request to rqst and the answer to y or n.
     */
    CAMP_MY_CAMP_SEARCH_REQUEST_CANCEL_POPUP_CTA_YES("camp_my_camp_search_rqst_cancel_popup_y"),
    CAMP_MY_CAMP_SEARCH_REQUEST_CANCEL_POPUP_CTA_NO("camp_my_camp_search_rqst_cancel_popup_n"),
    CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP("camp_my_camp_play_duel_offline_popup")
}
