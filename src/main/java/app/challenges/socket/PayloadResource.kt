/*
 * Pairs a server event type with its payload of type T.
 */
package app.challenges.socket

import app.challenges.socket.SocketEvents.ServerEvent

data class PayloadResource<T> (
    val event: ServerEvent,
    val data: T)
