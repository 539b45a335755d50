package app.di.data.db

import io.socket.emitter.Emitter

/**
 * Registered for disconnect; one shared instance serves every connection.
 */
object DisconnectListener : Emitter.Listener {
    override fun call(vararg args: Any?) {
        // Nothing to do on disconnect
    }
}
