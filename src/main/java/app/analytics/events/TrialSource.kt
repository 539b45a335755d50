package app.analytics.events

/**
 * Each value is the lowercase form of its constant name.
 */
enum class TrialSource(val value:String) {
    NONE("none"),
    BOOK_TRIAL("book_trial"),
    LIVE_EVENT("live_event")
}
