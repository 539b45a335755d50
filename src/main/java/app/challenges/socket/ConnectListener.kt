/*
 * Handles the socket's connect event by logging the payload through the owner's describeData and
 * posting CONNECTED to the owner's connection-state LiveData.
 */
package app.challenges.socket

import game.enums.ConnectionState
import io.socket.emitter.Emitter

class ConnectListener constructor(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg eventData: Any?) {
        timber.log.Timber.d("SocketEvents: ServerEventPayload-connectListener: ${owner.describeData(eventData)}")
        // postValue passes the state to the main thread, so it can be called from the socket's
        // callback thread.
        owner.connectionStateLiveData.postValue(ConnectionState.CONNECTED)
    }
}
