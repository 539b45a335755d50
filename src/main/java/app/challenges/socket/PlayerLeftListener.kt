/*
 * Listener for player-left messages. It casts the first argument to JSONObject, logs it, and
 * passes its JSON text to SocketEvents.emitEvent, which parses it into GameEvent.PlayerLeft for
 * main-thread observers.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

class PlayerLeftListener(private val owner: SocketEvents) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        (args[0] as JSONObject).let {
            timber.log.Timber.d("SocketEvents: ServerEventPayload-playerLeftListener: $it")
            owner.emitEvent(
                SocketEvents.ServerEvent.PLAYER_LEFT,
                it.toString(),
                GameEvent.PlayerLeft::class.java
            )
        }
    }

}
