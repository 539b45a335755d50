/*
 * Names play-project events on one's own or another user's profile.
 */
package app.analytics.events

enum class ProfileProjectPlayEvent(val value:String){
    SELF("profile_self_projects_play_project"),
    OTHERS("profile_3p_projects_play_project")
}
