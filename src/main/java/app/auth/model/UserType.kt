/*
 * Marks whether a user is new or already existing, and carries no data.
 */
package app.auth.model

enum class UserType {
    NEW_USER,
    EXISTING_USER
}
