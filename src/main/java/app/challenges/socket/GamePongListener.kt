/*
 * Turns a game pong payload into a GamePong and posts it to the owner's gamePongLiveData. Unlike
 * the emitEvent listeners, it parses the payload here and writes the LiveData directly.
 */
package app.challenges.socket

import app.analytics.events.JsonUtils
import io.socket.emitter.Emitter
import org.json.JSONObject

class GamePongListener(private val owner: SocketEvents) : Emitter.Listener {
    override fun call(vararg eventData: Any?) {
        // The cast sits outside the try, so a non-JSONObject argument still throws.
        val gamePongEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-gamePongListener: $gamePongEventData")
        try {
            // If fromJson throws, the catch means nothing is posted, and observers keep the
            // previous pong.
            val gameReadyEvent = JsonUtils.fromJson(gamePongEventData.toString(), GamePong::class.java)
            owner.gamePongLiveData.postValue(gameReadyEvent)
        } catch (error: Exception) {
            // A pong payload that cannot be parsed is ignored.
        }
    }
}
