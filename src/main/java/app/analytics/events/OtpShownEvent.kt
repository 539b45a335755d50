/*
 * Pairs the sign-in and sign-up OTP-shown constants with their event strings, used exactly as
 * spelled.
 */
package app.analytics.events

enum class OtpShownEvent(val value: String) {
    SIGN_IN_EVENT("singin_OTP_shown"),
    SIGN_UP_EVENT("singup_OTP_shown")
}
