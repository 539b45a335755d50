package app.di.data.db

import s0.e.c.a.a_2

/**
 * Registered for disconnect; one shared instance serves every connection.
 */
internal object DisconnectListener : a_2 {
    override fun a(args: Array<Any?>) {
        // Nothing to do on disconnect
    }
}
