/*
 * Handles a socket connection error by logging the payload through the owner's describeData and
 * posting CONNECTION_ERROR to the owner's connection-state LiveData.
 */
package app.challenges.socket

import game.enums.ConnectionState
import io.socket.emitter.Emitter

class ConnectionErrorListener constructor(private val owner: SocketEvents) :
    Emitter.Listener {
    override fun call(vararg eventData: Any?) {
        timber.log.Timber.d("SocketEvents: ServerEventPayload-connectionErrorListener: ${owner.describeData(eventData)}")
        // Each error event posts the same state, so observers cannot tell successive errors apart
        // by value alone.
        owner.connectionStateLiveData.postValue(ConnectionState.CONNECTION_ERROR)
    }
}
