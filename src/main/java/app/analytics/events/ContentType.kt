/*
 * Maps content kinds such as project, quiz and course events to string values.
 */
package app.analytics.events

enum class ContentType(val value: String){
    PROJECT("project"),
    QUIZ("quiz"),
    COURSE_ENROL("course_enrol"),
    COURSE_COMPLETE("course_complete")
}
