/*
 * Logs each new-question payload and passes its JSON text to the owner's emitEvent, tagged
 * NEW_QUESTION, with GameEvent.NewQuestion as the target class.
 */
package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent
import io.socket.emitter.Emitter
import org.json.JSONObject

class NewQuestionListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        val newQuestionEventData = eventData[0] as JSONObject
        timber.log.Timber.d("SocketEvents: ServerEventPayload-newQuestionListener: $newQuestionEventData")
        // The JSON is forwarded as a string and not parsed here. The event key and class decide
        // how emitEvent handles it.
        owner.emitEvent(
            ServerEvent.NEW_QUESTION, newQuestionEventData.toString(), GameEvent.NewQuestion::class.java
        )
    }
}
