package app.di.data.db

import io.socket.emitter.Emitter

/**
 * Registered for connect_error; one shared instance serves every connection.
 */
object ConnectErrorListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Nothing to do on a connection error
    }
}
