/*
 * Names project like-tap events on one's own or another's profile.
 */
package app.analytics.events

enum class ProfileProjectLikeEvent(val value:String){
    SELF("profile_self_projects_like_tap"),
    OTHERS("profile_3p_projects_like_tap")
}
