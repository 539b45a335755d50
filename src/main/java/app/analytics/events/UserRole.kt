package app.analytics.events

/**
 * Each value is the lowercase form of its constant name.
 */
enum class UserRole(val value: String){
    PARENT("parent"), STUDENT("student")
}
