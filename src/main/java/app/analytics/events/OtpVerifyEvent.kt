/*
 * Names OTP verify click events for the sign in and sign up variants.
 */
package app.analytics.events

enum class OtpVerifyEvent(val value:String) {
    SIGN_IN_EVENT("signin_OTP_verify_click"),
    SIGN_UP_EVENT("signup_OTP_verify_click"),
    SIGN_UP_EVENT_OTHERS("signup_OTP_verify_click_others"),
    SIGN_UP_EVENT_P_LY("signup_OTP_verify_click_P_LY")
}
