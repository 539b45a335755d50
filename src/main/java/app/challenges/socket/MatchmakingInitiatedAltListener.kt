/*
 * Singleton Socket.IO listener that only logs its first argument. The JSONObject cast throws if
 * that argument is missing or of another type.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

object MatchmakingInitiatedAltListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        timber.log.Timber.d("SocketEvents: ServerEventPayload-matchmakingInitiatedListener: ${args[0] as JSONObject}")
    }
}
