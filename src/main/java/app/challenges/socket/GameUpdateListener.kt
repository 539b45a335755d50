package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent
import io.socket.emitter.Emitter
import org.json.JSONObject

class GameUpdateListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        val answerEvent = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-gameUpdateListener: $answerEvent")
        // The whole payload is forwarded as JSON text, paired with the GameEvent.GameUpdate
        // class.
        owner.emitEvent(
            ServerEvent.GAME_UPDATE, answerEvent.toString(), GameEvent.GameUpdate::class.java
        )
    }
}
