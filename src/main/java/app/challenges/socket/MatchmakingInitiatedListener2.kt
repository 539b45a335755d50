/*
 * Singleton listener that only logs the matchmaking-initiated payload. It has no owner, so it
 * posts no state.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

object MatchmakingInitiatedListener2 : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        // The value is used only for the log line, but the cast still throws on a non-JSONObject
        // argument.
        val notificationEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-matchmakingInitiatedListener: $notificationEventData")
    }
}
