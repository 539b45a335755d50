/*
 * Game type labels; Duel's value is capitalised while Quiz's is lowercase.
 */
package app.analytics.events

enum class GameType(val value: String) {
    Duel("Duel"),
    Quiz("quiz")
}
