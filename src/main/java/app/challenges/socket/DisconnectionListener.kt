/*
 * Handles the socket's disconnect event by logging the payload through describeData and posting
 * DISCONNECTED to the owner's connection-state LiveData.
 */
package app.challenges.socket

import game.enums.ConnectionState
import io.socket.emitter.Emitter

class DisconnectionListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        timber.log.Timber.d("SocketEvents: ServerEventPayload-disconnectionListener: ${owner.describeData(eventData)}")
        owner.connectionStateLiveData.postValue(ConnectionState.DISCONNECTED)
    }
}
