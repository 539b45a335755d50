/*
 * Names events on another user's profile, covering the landing, add-to-camp and camp list actions
 * and the request-cancel and unfriend popups, each as a string.
 */
package app.analytics.events

enum class OtherProfileEvent(val value:String){
    /**
     * This value equals ProfileLandingEvent.OTHERS.
     */
    PROFILE_3P_LANDING_SHOWN("profile_3p_landing_shown"),
    PROFILE_3P_ADD_TO_CAMP_CTA("profile_3p_add_to_camp_CTA"),
    PROFILE_3P_CTA("profile_3p_CTA"),
    PROFILE_3P_CAMP_TAP("profile_3p_camp_tap"),
    PROFILE_3P_REQUEST_CANCEL_POPUP_CTA_YES("profile_3p_request_cancel_popup_cta_yes"),
    PROFILE_3P_REQUEST_CANCEL_POPUP_CTA_NO("profile_3p_request_cancel_popup_cta_no"),
    PROFILE_3P_CAMP_LIST_SHOWN("profile_3p_camp_list_shown"),
    PROFILE_3P_CAMP_LIST_TAP("profile_3p_camp_list_tap"),
    /**
     * The camp-list cancel values shorten request to rqst and end in y or n, unlike the longer
     * cta_yes forms above.
     */
    PROFILE_3P_CAMP_LIST_REQUEST_CANCEL_POPUP_CTA_YES("profile_3p_camp_list_rqst_cancel_popup_y"),
    PROFILE_3P_CAMP_LIST_REQUEST_CANCEL_POPUP_CTA_NO("profile_3p_camp_list_rqst_cancel_popup_n"),
    PROFILE_3P_IN_MY_CAMP_POPUP_TAP("profile_3p_in_my_camp_popup_tap"),
    PROFILE_3P_UNFRIEND_POPUP_YES("profile_3p_unfriend_popup_yes"),
    PROFILE_3P_UNFRIEND_POPUP_NO("profile_3p_unfriend_popup_no")
}
