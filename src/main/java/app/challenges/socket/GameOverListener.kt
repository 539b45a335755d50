/*
 * Takes the game-over event's first argument as a JSONObject, logs it, and passes its JSON text to
 * the owner's emitEvent, tagged GAME_OVER, with GameEvent.GameOver as the target class.
 */
package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent
import io.socket.emitter.Emitter
import org.json.JSONObject

class GameOverListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        // Any first argument that is not a JSONObject throws ClassCastException here, before
        // logging.
        val gameOverEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-gameOverListener: $gameOverEventData")
        owner.emitEvent(
            ServerEvent.GAME_OVER, gameOverEventData.toString(), GameEvent.GameOver::class.java
        )
    }
}
