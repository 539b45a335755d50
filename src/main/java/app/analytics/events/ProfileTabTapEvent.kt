/*
 * Names tab-tap events on one's own or another user's profile.
 */
package app.analytics.events

enum class ProfileTabTapEvent(val value:String){
    SELF("profile_self_tab_tap"),
    OTHERS("profile_3p_tab_tap")
}
