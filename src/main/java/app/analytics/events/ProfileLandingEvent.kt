/*
 * Names profile landing shown events, for oneself or another user.
 */
package app.analytics.events

enum class ProfileLandingEvent(val value: String){
    SELF("profile_self_landing_shown"),
    OTHERS("profile_3p_landing_shown")
}
