/*
 * Logs the game-ready payload and passes its JSON text to the owner's emitEvent, tagged
 * GAME_READY, with GameConfig as the target class.
 */
package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent
import io.socket.emitter.Emitter
import org.json.JSONObject

class GameReadyListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        // The first argument must be a JSONObject. Any other value throws ClassCastException
        // before the log line runs.
        val notificationEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-gameReadyListener: $notificationEventData")
        // The payload is the game's config (format A/B/C, type).
        owner.emitEvent(
            ServerEvent.GAME_READY, notificationEventData.toString(), GameConfig::class.java
        )
    }
}
