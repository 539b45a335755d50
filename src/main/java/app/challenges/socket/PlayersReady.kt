package app.challenges.socket

import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.google.gson.annotations.SerializedName

/**
 * Data class for player ready event.
 *
 * @property players - list of players
 * @property sessionToken - [String]
 * @property sessionId - [String]
 */
data class PlayersReady (
    @SerializedName("players")
    val players: ArrayList<PlayerInfo>,
    @SerializedName("session_token")
    val sessionToken: String,
    @SerializedName("session_id")
    val sessionId: String)
