package app.di.data.db

import s0.e.c.a.a_2

/**
 * Registered for connect_error; one shared instance serves every connection.
 */
internal object ConnectErrorListener : a_2 {
    override fun a(args: Array<Any?>) {
        // Nothing to do on a connection error
    }
}
