/*
 * Names project select events on one's own or another user's profile.
 */
package app.analytics.events

enum class ProfileProjectSelectEvent(val value:String){
    SELF("profile_self_projects_select"),
    OTHERS("profile_3p_projects_select")
}
