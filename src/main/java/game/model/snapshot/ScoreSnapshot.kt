package game.model.snapshot

import java.io.Serializable

/**
 * Declares an empty Serializable class, usable with Java serialization.
 */
class ScoreSnapshot : Serializable
