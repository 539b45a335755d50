/*
 * Logs a game-server connection error and posts CONNECTION_ERROR to the owner's connection-state
 * LiveData.
 */
package app.challenges.socket

import game.enums.ConnectionState
import io.socket.emitter.Emitter

class ConnectionErrorLogListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        // Logs only the first argument, not describeData, so a call with no arguments throws
        // before the state is posted.
        timber.log.Timber.d("SocketEvents: ServerEventPayload-onGameServerConnectionErrorListener: ${eventData[0]}")
        owner.connectionStateLiveData.postValue(ConnectionState.CONNECTION_ERROR)
    }
}
