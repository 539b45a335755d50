/*
 * Singleton that only logs the matchmaking-initiated payload. Its log tag is identical to
 * MatchmakingInitiatedListener2's, so the two share log output.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

object MatchmakingInitiatedLogger : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        val notificationEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-matchmakingInitiatedListener: $notificationEventData")
    }
}
