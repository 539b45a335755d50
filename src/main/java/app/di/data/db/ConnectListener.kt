package app.di.data.db

import io.socket.emitter.Emitter

/**
 * Registered for connect; one shared instance serves every connection.
 */
object ConnectListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Nothing to do on connect
    }
}
