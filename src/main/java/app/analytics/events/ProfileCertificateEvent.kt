/*
 * Names view-certificate events for one's own profile or another user's.
 */
package app.analytics.events

enum class ProfileCertificateEvent(val value:String){
    SELF("profile_self_courses_view_certificate"),
    OTHERS("profile_3p_courses_view_certificate")
}
