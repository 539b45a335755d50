/*
 * Pairs each action on the camp add-friends screen, including the yes or no answers of the
 * cancel-request popups, with the event string it carries in value.
 */
package app.analytics.events

enum class CampAddFriendsEvent(val value: String) {
    CAMP_ADD_FRIENDS_TOP_BAR_TAP("camp_add_friends_top_bar_tap"),
    CAMP_ADD_FRIENDS_SYNC_CONTACTS_TAP("camp_add_friends_sync_contacts_tap"),
    CAMP_ADD_FRIENDS_INVITE_TAP("camp_add_friends_invite_tap"),
    CAMP_ADD_FRIENDS_ADD_TAP("camp_add_friends_add_tap"),
    CAMP_ADD_FRIENDS_REQUEST_CANCEL_TAP("camp_add_friends_request_cancel_tap"),
    CAMP_ADD_FRIENDS_3P_PROFILE_TAP("camp_add_friends_3p_profile_tap"),
    CAMP_ADD_FRIENDS_SEARCH_TAP("camp_add_friends_search_tap"),
    /**
     * Values are matched as written, so the uppercase CTA in this string and the share-link one
     * must be kept.
     */
    CAMP_ADD_FRIENDS_SEARCH_CTA("camp_add_friends_search_CTA"),
    /**
     * This value and the three other popup values are exactly 40 characters each, with words
     * shortened; renaming them changes the event names consumers see.
     */
    CAMP_ADD_FRIENDS_SEARCH_REQUEST_CANCEL_POPUP_CTA_YES("camp_add_frnd_search_rqst_cancel_popup_y"),
    CAMP_ADD_FRIENDS_SEARCH_REQUEST_CANCEL_POPUP_CTA_NO("camp_add_frnd_search_rqst_cancel_popup_n"),
    CAMP_ADD_FRIENDS_SHARE_LINK_CTA("camp_add_friends_share_link_CTA"),
    CAMP_ADD_FRIENDS_REQUEST_CANCEL_POPUP_CTA_YES("camp_add_friends_request_cancel_popup_ye"),
    CAMP_ADD_FRIENDS_REQUEST_CANCEL_POPUP_CTA_NO("camp_add_friends_request_cancel_popup_no")
}
