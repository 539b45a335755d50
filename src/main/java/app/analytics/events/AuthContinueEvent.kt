/*
 * Pairs each sign-in or sign-up continue-tap constant with the fixed event string it carries in
 * value.
 */
package app.analytics.events

enum class AuthContinueEvent(val value: String) {
    SIGN_IN_EVENT("signin_mobile_continue_click"),
    SIGN_UP_EVENT("signup_mobile_continue_click"),
    SIGN_UP_EVENT_OTHERS("signup_mobile_continue_click_others"),
    SIGN_UP_EVENT_P_LY("signup_mobile_continue_click_P_LY")
}
