/*
 * Names each login method by its value string; only OTP is uppercase.
 */
package app.analytics.events

enum class LoginMethod(val value: String) {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook"),
    OTP("OTP")
}
