/*
 * Names expand-tap events for one's own profile or another user's.
 */
package app.analytics.events

enum class ProfileExpandEvent(val value:String) {
    SELF("profile_self_expand_tap"),
    OTHERS("profile_3p_expand_tap")
}
