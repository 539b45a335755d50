/*
 * Forwards round-start socket payloads to SocketEvents.emitEvent as a JSON string tagged
 * ROUND_START, with GameEvent.RoundStart as the target type.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject
import app.challenges.socket.SocketEvents.ServerEvent
import timber.log.Timber

/**
 * Listener for round start event
 *
 * @property binding - [RoundStartBinding]
 */
class RoundStartListener(private val binding: SocketEvents): Emitter.Listener {

    override fun call(vararg args: Any?) {
        // The cast throws unless the first argument is a JSONObject.
        val obj: JSONObject = args[0] as JSONObject
        Timber.d("SocketEvents: ServerEventPayload-roundStartListener: $obj")
        binding.emitEvent(ServerEvent.ROUND_START, obj.toString(), GameEvent.RoundStart::class.java)
    }

}
