/*
 * Listener for player-joined messages. It casts the first argument to JSONObject, logs it, and
 * hands its JSON text to SocketEvents.emitEvent, which parses it as GameEvent.PlayerJoined and
 * delivers it on the main thread.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

class PlayerJoinedListener(private val owner: SocketEvents) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        (args[0] as JSONObject).let {
            timber.log.Timber.d("SocketEvents: ServerEventPayload-playerJoinedListener: $it")
            owner.emitEvent(
                SocketEvents.ServerEvent.PLAYER_JOINED,
                it.toString(),
                GameEvent.PlayerJoined::class.java
            )
        }
    }
}
