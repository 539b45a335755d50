/*
 * Holds a player-joined payload: participants keyed by string, plus the game Config.
 */
package app.socket.events.payload

import app.challenges.socket.Player
import app.challenges.socket.Config
import com.google.gson.annotations.SerializedName

data class PlayerJoined(
    val id: Int = 0,
    @SerializedName("participants")
    val participants: Map<String, Player>?,
    @SerializedName("config")
    val config: Config?
)
