package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Throws if called with no arguments or a non-JSONObject first argument.
 */
object MatchmakingInitiatedListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        a1.a.a.a("SocketEvents: ServerEventPayload-matchmakingInitiatedListener: ${args[0] as JSONObject}")
    }
}
