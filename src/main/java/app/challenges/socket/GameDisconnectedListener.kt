/*
 * Socket.IO listener that logs its arguments and posts DISCONNECTED to the owner's
 * connectionStateLiveData, using postValue so it can run off the main thread.
 */
package app.challenges.socket

import game.enums.ConnectionState
import io.socket.emitter.Emitter

class GameDisconnectedListener(private val owner: SocketEvents) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        timber.log.Timber.d("SocketEvents: ServerEventPayload-onGameServerDisconnectionListener: $args")
        owner.connectionStateLiveData.postValue(ConnectionState.DISCONNECTED)
    }
}
