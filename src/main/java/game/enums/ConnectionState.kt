package game.enums

/**
 * Lists connection states, each carrying its own name as its event string.
 */
enum class ConnectionState(val event: String) {
    CONNECTING("CONNECTING"),
    CONNECTION_ERROR("CONNECTION_ERROR"),
    CONNECTED("CONNECTED"),
    DISCONNECTED("DISCONNECTED"),
    RECONNECTING("RECONNECTING");
}
