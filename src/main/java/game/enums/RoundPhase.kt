package game.enums

/**
 * Names the round phases, each paired with a lowercase string value.
 */
enum class RoundPhase(val value: String) {
    TIMING("timing"),
    SCORING("scoring")
}
