/*
 * Forwards round-over socket payloads to SocketEvents.emitEvent as a JSON string tagged
 * ROUND_OVER, with GameEvent.RoundOver as the target type.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject
import app.challenges.socket.SocketEvents.ServerEvent
import timber.log.Timber

/**
 * Listener for round over event
 *
 * @property binding - [RoundOverBinding]
 */
class RoundOverListener(private val binding: SocketEvents) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // The cast throws unless the first argument is a JSONObject.
        val obj: JSONObject = args[0] as JSONObject
        Timber.d("SocketEvents: ServerEventPayload-roundOverListener: $obj")
        binding.emitEvent(ServerEvent.ROUND_OVER, obj.toString(), GameEvent.RoundOver::class.java)

    }
}
