/*
 * Maps a duel outcome of draw, win or lose to strings.
 */
package app.analytics.events

enum class DuelResult(val value:String) {
    DRAW("draw"), WIN("win"), LOSE("lose")
}
