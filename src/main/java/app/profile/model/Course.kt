/*
 * Immutable record of one course with its name, category, level, status and certificate link.
 */
package app.profile.model

data class Course (
    val id: String,
    val courseName: String,
    val courseCategory: String,
    val courseImageUrl: String,
    val level: Int,
    val status: String,
    val certificateUrl: String
)
