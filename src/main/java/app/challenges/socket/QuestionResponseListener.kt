/*
 * Listener for question:response messages. It casts the first argument to JSONObject, logs it, and
 * passes the JSON text to SocketEvents.emitEvent, which turns it into
 * GameEvent.QuestionsAttemptResponse inside a PayloadResource on the main thread.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import org.json.JSONObject

class QuestionResponseListener(private val owner: SocketEvents) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        (args[0] as JSONObject).let {
            timber.log.Timber.d("SocketEvents: ServerEventPayload-quesResponseListener: $it")
            owner.emitEvent(
                SocketEvents.ServerEvent.QUESTION_RESPONSE,
                it.toString(),
                GameEvent.QuestionsAttemptResponse::class.java
            )
        }
    }
}
