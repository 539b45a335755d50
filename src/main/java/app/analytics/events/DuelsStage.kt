/*
 * Names the duel stages by the lowercase strings finding, connecting and game.
 */
package app.analytics.events

enum class DuelsStage(val value: String) {
    FINDING("finding"),
    CONNECTING("connecting"),
    GAME("game")
}
