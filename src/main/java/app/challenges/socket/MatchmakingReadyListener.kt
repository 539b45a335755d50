/*
 * Parses the matchmaking-ready payload into PlayersReady and posts it to the owner's
 * roundConfigLiveData for observers.
 */
package app.challenges.socket

import app.analytics.events.JsonUtils
import io.socket.emitter.Emitter
import org.json.JSONObject

class MatchmakingReadyListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        val matchmakingEvent = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-matchmakingReadyListener: $matchmakingEvent")
        // This parse has no try, unlike the pong listener, so a malformed payload makes the
        // exception leave call and nothing is posted.
        val playersReady =
            JsonUtils.fromJson(matchmakingEvent.toString(), PlayersReady::class.java)
        owner.roundConfigLiveData.postValue(playersReady)
    }
}
