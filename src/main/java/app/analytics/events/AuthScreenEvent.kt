/*
 * Pairs the sign-in and sign-up screen-shown constants with the event strings they carry in value.
 */
package app.analytics.events

enum class AuthScreenEvent(val value: String) {
    SIGN_IN_EVENT("signin_mobile_shown"),
    SIGN_UP_EVENT("signup_mobile_shown")
}
