/*
 * Maps the skills, courses and projects profile sections to strings.
 */
package app.analytics.events

enum class ProfileSectionType(val value:String) {
    SKILLS("skills"),
    COURSES("courses"),
    PROJECTS("projects")
}
