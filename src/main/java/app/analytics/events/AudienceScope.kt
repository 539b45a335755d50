package app.analytics.events

/**
 * Maps global or friends audience scopes to lowercase string values.
 */
enum class AudienceScope(val value: String) {
    GLOBAL("global"),
    FRIENDS("friends")
}
