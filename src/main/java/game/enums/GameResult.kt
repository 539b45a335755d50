package game.enums

/**
 * Enumerates the three possible game outcomes: win, loss or draw.
 */
enum class GameResult {
    WIN,
    LOST,
    DRAW
}
