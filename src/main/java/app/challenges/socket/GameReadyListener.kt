package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent
import io.socket.emitter.Emitter
import org.json.JSONObject

class GameReadyListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        val notificationEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-gameReadyListener: $notificationEventData")
        // The payload is only logged: GAME_READY is emitted with no body, so its content never
        // reaches subscribers.
        owner.emitEvent(
            ServerEvent.GAME_READY, null, Void::class.java
        )
    }
}
