/*
 * Names OTP resend click events for sign in and sign up.
 */
package app.analytics.events

enum class ResendOtpEvent(val value:String) {
    SIGN_IN_EVENT("singin_OTP_resend_click"),
    SIGN_UP_EVENT("singup_OTP_resend_click")
}
