/*
 * Two roles, each carrying its lowercase string form in value.
 */
package app.auth.model

enum class UserRole(val value: String) {
    PARENT("parent"),
    STUDENT("student")
}
