package app.di.data.db

import MasterEventDispatcher
import app.challenges.socket.PlayersReady
import app.challenges.socket.MatchmakingEvent
import i0.s.v
import java.net.URISyntaxException
import s0.e.b.b
import s0.e.b.o

object SocketClient {
    var socket: o? = null
    var authToken: String? = null
    var deviceToken: String? = null
    /** The socket server; a run or test points it at this machine with -Dapp.socket.url. */
    val socketUrl: String get() = System.getProperty("app.socket.url", "https://api.app-server.example/challenges")!!

    /**
     * These holders live as long as the process, since this is an object.
     */
    val connectEvents = v<OnlineFriend>()
    val userUpdateEvents = v<OnlineFriendList>()
    val tokenEvents = v<String>()
    val newFriendEvents = v<OnlineFriend>()
    val challengeEvents = v<NewRequestReceived>()
    val challengeRequestEvents = v<PlayersReady>()
    val challengeUpdateEvents = v<RequestActionUpdate>()

    val connectListener by lazy { ConnectListener }
    val connectErrorListener by lazy { ConnectErrorListener }
    val disconnectListener by lazy { DisconnectListener }


    /**
     * Both tokens are stored even when null; a socket is built only when both are present,
     * otherwise the previous socket is left untouched.
     */
    fun connect(authToken: String?, deviceToken: String?): SocketClient {
        this.authToken = authToken
        this.deviceToken = deviceToken
        if (authToken != null && deviceToken != null) {
            try {
                // Step # 1) Creating socket connection
                val option = b.a().apply {
                    l = arrayOf("websocket")
                    o = false
                    n = "authToken=$authToken&deviceToken=$deviceToken"
                }
                socket = b.a(socketUrl, option)

                a1.a.a.a("socket ID :" + socket?.b + "  ,,, " + socketUrl)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            // Step # 2) Emit socket Event
            val onlineEvent = MatchmakingEvent.ONLINE
            socket?.a(onlineEvent.value)

            // Step # 3) Observe connection state
            socket?.c("connect", connectListener)
            socket?.c("connect_error", connectErrorListener)
            socket?.c("disconnect", disconnectListener)

            // Step # 4) Observer event updates
            var event = MatchmakingEvent.ONLINE_FRIENDS
            // Every event registered here must also be removed in disconnect, or its handler stays
            // attached.
            socket?.c(event.value, MasterEventDispatcher.onlineFriends)
            event = MatchmakingEvent.USER_UPDATE
            socket?.c(event.value, MasterEventDispatcher.userUpdate)
            event = MatchmakingEvent.NEW_FRIEND_UPDATE
            socket?.c(event.value, MasterEventDispatcher.newFriendUpdate)
            event = MatchmakingEvent.REMOVE_FRIEND_UPDATE
            socket?.c(event.value, MasterEventDispatcher.removeFriendUpdate)

            event = MatchmakingEvent.CHALLENGE_SEND_REQUEST
            socket?.c(event.value, MasterEventDispatcher.challengeSendRequest)
            event = MatchmakingEvent.CHALLENGE_NEW_REQUEST_RECEIVED
            socket?.c(event.value, MasterEventDispatcher.challengeNewRequestReceived)
            event = MatchmakingEvent.CHALLENGE_REQUEST_RESPONSE
            socket?.c(event.value, MasterEventDispatcher.challengeRequestResponse)
            event = MatchmakingEvent.CHALLENGE_REQUEST_ACTION
            socket?.c(event.value, MasterEventDispatcher.challengeRequestAction)
            event = MatchmakingEvent.CHALLENGE_READY
            socket?.c(event.value, MasterEventDispatcher.challengeReady)
            event = MatchmakingEvent.CHALLENGE_REQUEST_UPDATE
            socket?.c(event.value, MasterEventDispatcher.challengeRequestUpdate)

            // Step # 5) Start receiving event from this side
            socket?.let { s0.e.g.a.a(s0.e.b.q(it)) }
        }
        // Returns the singleton itself so callers can chain calls.
        return this
    }

    /**
     * Handlers are removed by event name from a_4; the connect, connect_error and disconnect
     * listeners stay registered.
     */
    fun disconnect() {
        // Step # 1) Stop Observing all event
        removeEventListener(MatchmakingEvent.ONLINE_FRIENDS)
        removeEventListener(MatchmakingEvent.USER_UPDATE)
        removeEventListener(MatchmakingEvent.NEW_FRIEND_UPDATE)
        removeEventListener(MatchmakingEvent.REMOVE_FRIEND_UPDATE)
        removeEventListener(MatchmakingEvent.CHALLENGE_SEND_REQUEST)
        removeEventListener(MatchmakingEvent.CHALLENGE_NEW_REQUEST_RECEIVED)
        removeEventListener(MatchmakingEvent.CHALLENGE_REQUEST_RESPONSE)
        removeEventListener(MatchmakingEvent.CHALLENGE_REQUEST_ACTION)
        removeEventListener(MatchmakingEvent.CHALLENGE_READY)
        removeEventListener(MatchmakingEvent.CHALLENGE_REQUEST_UPDATE)

        //Step # 2) Stop Receiving socket event
        socket?.let { s0.e.g.a.a(s0.e.b.t(it)) }
    }

    private fun removeEventListener(event: MatchmakingEvent) {
        socket?.let { it.a_4.remove(event.value) }
    }
}
