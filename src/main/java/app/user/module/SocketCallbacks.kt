package app.user.module

/**
 * Declares an interface whose only member is the memberless nested Listener.
 */
interface SocketCallbacks {

    interface Listener
}
