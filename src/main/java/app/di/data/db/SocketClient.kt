/*
 * Holds one process-wide socket.io connection and the LiveData streams its event handlers feed.
 * connect stores both tokens, builds a websocket-only socket with the tokens in its query, and
 * registers connection-state listeners and one MasterEventDispatcher handler per matchmaking
 * event. It then opens the connection. Without both tokens, connect only records them. disconnect
 * removes the matchmaking handlers by name and closes the socket, and clearChallengeEvents resets
 * the received-challenge stream.
 */
package app.di.data.db

import unnamed.MasterEventDispatcher
import app.challenges.socket.PlayersReady
import app.challenges.socket.SocketEvents.MatchmakingEvent
import androidx.lifecycle.MutableLiveData
import java.net.URISyntaxException
import io.socket.client.IO
import io.socket.client.Socket
import timber.log.Timber

object SocketClient {
    var socket: Socket? = null
    var authToken: String? = null
    var deviceToken: String? = null
    /** The socket server; a run or test points it at this machine with -Dapp.socket.url. */
    val socketUrl: String get() = System.getProperty("app.socket.url", "https://api.app-server.example/challenges")!!

    /**
     * LiveData keeps its latest value, so an observer attached later still receives the last event
     * posted to each stream.
     */
    @JvmField val connectEvents = MutableLiveData<OnlineFriend>()
    @JvmField val userUpdateEvents = MutableLiveData<OnlineFriendList>()
    @JvmField val tokenEvents = MutableLiveData<String>()
    @JvmField val newFriendEvents = MutableLiveData<OnlineFriend>()
    @JvmField val challengeEvents = MutableLiveData<NewRequestReceived>()
    @JvmField val challengeRequestEvents = MutableLiveData<PlayersReady>()
    @JvmField val challengeUpdateEvents = MutableLiveData<RequestActionUpdate>()

    /**
     * Each lazy delegate just returns a singleton object, so the same listener instance is passed
     * to every on() call.
     */
    val connectListener by lazy { ConnectListener }
    val connectErrorListener by lazy { ConnectErrorListener }
    val disconnectListener by lazy { DisconnectListener }


    fun connect(authToken: String?, deviceToken: String?): SocketClient {
        this.authToken = authToken
        this.deviceToken = deviceToken
        // If either token is null, the stored tokens are still overwritten, but no socket is
        // created and any earlier socket stays in place.
        if (authToken != null && deviceToken != null) {
            try {
                // Step # 1) Creating socket connection
                val option = IO.Options().apply {
                    // Websocket only, with upgrade off, so the polling transport is never used.
                    transports = arrayOf("websocket")
                    upgrade = false
                    // Both tokens travel as query parameters; for example, tokens a and b give
                    // authToken=a&deviceToken=b.
                    query = "authToken=$authToken&deviceToken=$deviceToken"
                }
                // A malformed socketUrl goes to the catch below, leaving socket as it was, which
                // may be null or an earlier socket.
                socket = IO.socket(socketUrl, option)

                // The id is read before connect() runs, so it is typically null in this log line.
                Timber.d("socket ID :" + socket?.id() + "  ,,, " + socketUrl)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            // Step # 2) Emit socket Event
            val onlineEvent = MatchmakingEvent.ONLINE
            // ONLINE is emitted before connect(); the socket.io client buffers emits made while
            // disconnected and sends them once connected.
            socket?.emit(onlineEvent.value)

            // Step # 3) Observe connection state
            socket?.on("connect", connectListener)
            socket?.on("connect_error", connectErrorListener)
            socket?.on("disconnect", disconnectListener)

            // Step # 4) Observer event updates
            var event = MatchmakingEvent.ONLINE_FRIENDS
            // Each matchmaking event gets its own handler object from MasterEventDispatcher.
            socket?.on(event.value, MasterEventDispatcher.onlineFriends)
            event = MatchmakingEvent.USER_UPDATE
            socket?.on(event.value, MasterEventDispatcher.userUpdate)
            event = MatchmakingEvent.NEW_FRIEND_UPDATE
            socket?.on(event.value, MasterEventDispatcher.newFriendUpdate)
            event = MatchmakingEvent.REMOVE_FRIEND_UPDATE
            socket?.on(event.value, MasterEventDispatcher.removeFriendUpdate)

            event = MatchmakingEvent.CHALLENGE_SEND_REQUEST
            socket?.on(event.value, MasterEventDispatcher.challengeSendRequest)
            event = MatchmakingEvent.CHALLENGE_NEW_REQUEST_RECEIVED
            socket?.on(event.value, MasterEventDispatcher.challengeNewRequestReceived)
            event = MatchmakingEvent.CHALLENGE_REQUEST_RESPONSE
            socket?.on(event.value, MasterEventDispatcher.challengeRequestResponse)
            event = MatchmakingEvent.CHALLENGE_REQUEST_ACTION
            socket?.on(event.value, MasterEventDispatcher.challengeRequestAction)
            event = MatchmakingEvent.CHALLENGE_READY
            socket?.on(event.value, MasterEventDispatcher.challengeReady)
            event = MatchmakingEvent.CHALLENGE_REQUEST_UPDATE
            socket?.on(event.value, MasterEventDispatcher.challengeRequestUpdate)

            // Step # 5) Start receiving event from this side
            socket?.connect()
        }
        // Returns the singleton so calls can be chained.
        return this
    }

    /**
     * Handlers are removed by event name; the connect, connect_error and disconnect
     * listeners stay registered.
     */
    /** Drops the received request once its row is shown, so a re-attached observer skips it. */
    fun clearChallengeEvents() = challengeEvents.postValue(null)

    /**
     * socket is not reset to null here, so emitEvent and later calls still reach the closed
     * socket.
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
        socket?.disconnect()
    }

    private fun removeEventListener(event: MatchmakingEvent) {
        // off with only an event name drops every handler for that event, including any registered
        // outside connect.
        socket?.off(event.value)
    }
}
