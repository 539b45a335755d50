/*
 * Owns two socket.io connections: the matchmaking socket held by SocketClient, and a game socket
 * this class builds for each session token. Construction resets the five local game state holders,
 * so each repository starts from empty game data. connectGameSocket must run before emitEvent,
 * emitSocketEvent or any other use of socket. It tears down the previous game socket first, then
 * opens the new one. The master socket may be null, and its methods then do nothing.
 */
package app.game.factory

import android.content.Context
import app.challenges.socket.ChallengeApi
import app.challenges.socket.SocketEvents
import app.di.data.db.SocketClient
import app.duel.state.ChoiceHolder
import app.duel.state.ProgressHolder
import app.duel.state.ResultHolder
import app.duel.state.SelectionHolder
import app.duel.state.TimerHolder
import app.storage.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter.Listener as a_2

class ChallengesRepository(
    val context: Context,
    val socketEvents: SocketEvents,
    val apiService: ChallengeApi,
    private val masterSocketConnection: SocketClient,
    val playerJoinedDao: SelectionHolder,
    val gameUpdateDao: ProgressHolder,
    val roundStartDao: TimerHolder,
    val newQuestionDao: ChoiceHolder,
    val gameOverDao: ResultHolder,
    val appPreference: AppPreferences
) {

    /**
     * Set only by connectGameSocket; any earlier read throws UninitializedPropertyAccessException,
     * which is why clearSocketListeners checks isInitialized first.
     */
    lateinit var socket: Socket


    init {
        // The reset runs on a background coroutine, so it may still be running when the
        // constructor returns.
        deleteDataFromDb()
    }

    /**
     * Adds a listener with on(); it does not replace ones already registered for the same event.
     */
    fun emitSocketEvent(event: SocketEvents.ServerEvent, callback: a_2) {
        socket.on(event.value, callback)
    }

    /** Opens the game socket (namespace /game beside the master one) for a session token. */
    fun connectGameSocket(sessionToken: String) {
        // Removes the old socket's handlers and disconnects it before socket is reassigned, so the
        // old connection stops delivering events.
        clearSocketListeners()
        // The game URL comes from the master URL by swapping a trailing /challenges for /game. A
        // URL without that suffix is left unchanged.
        val url = masterSocketConnection.socketUrl.replace(Regex("/challenges$"), "/game")
        // forceNew gives this connection its own manager, not one shared with the master socket.
        // The session token travels as a query parameter, and only the websocket transport is
        // allowed.
        socket = IO.socket(url, IO.Options().apply {
            transports = arrayOf("websocket")
            forceNew = true
            query = "token=$sessionToken"
        })
        // subscribe receives the socket before connect() is called.
        socketEvents.subscribe(socket)
        socket.connect()
    }

    fun emitMasterSocketEvent(event: SocketEvents.MatchmakingEvent, callback: a_2) {
        // The safe call means nothing is registered, and no error is raised, while the master
        // socket is null.
        masterSocketConnection.socket?.on(event.value, callback)

    }


    fun deleteDataFromDb() {
        // Each call starts a new scope that is neither awaited nor cancelled, so callers cannot
        // tell when the reset finishes.
        CoroutineScope(Dispatchers.IO).launch {
            playerJoinedDao.clear()
            roundStartDao.reset()
            newQuestionDao.clear()
            gameUpdateDao.reset()
            gameOverDao.reset()
        }
    }

    /**
     * Only these ten game events are cleared, and every listener on each is removed, including
     * those added via emitSocketEvent. Before the first connect this does nothing.
     */
    fun clearSocketListeners() {
        if (::socket.isInitialized) {
            removeSocketListener(SocketEvents.ServerEvent.PLAYER_JOINED)
            removeSocketListener(SocketEvents.ServerEvent.GAME_READY)
            removeSocketListener(SocketEvents.ServerEvent.ROUND_START)
            removeSocketListener(SocketEvents.ServerEvent.NEW_QUESTION)
            removeSocketListener(SocketEvents.ServerEvent.QUESTION_RESPONSE)
            removeSocketListener(SocketEvents.ServerEvent.ROUND_OVER)
            removeSocketListener(SocketEvents.ServerEvent.GAME_UPDATE)
            removeSocketListener(SocketEvents.ServerEvent.GAME_OVER)
            removeSocketListener(SocketEvents.ServerEvent.PLAYER_LEFT)
            removeSocketListener(SocketEvents.ServerEvent.GAME_PONG)
            socket.disconnect()
        }
    }

    fun emitEvent(event: SocketEvents.ClientEvent, payload: JSONObject?) {
        // listOfNotNull turns a null payload into an empty argument list, so emitEvent(e, null)
        // sends only the event name, while a non-null payload is sent as the single argument.
        socket.emit(event.value, *listOfNotNull(payload).toTypedArray())
    }

    fun emitMasterEvent(event: SocketEvents.MatchmakingEvent, payload: JSONObject?) {
        // Same payload handling as emitEvent, but on the master socket; skipped when that socket
        // is null.
        masterSocketConnection.socket?.emit(event.value, *listOfNotNull(payload).toTypedArray())
    }

    private fun removeSocketListener(event: SocketEvents.ServerEvent) {
        // off(name) drops every listener registered under that event name.
        socket.off(event.value)
    }

    fun removeMasterListener(event: SocketEvents.MatchmakingEvent) {
        // Removes all master-socket listeners for the event; does nothing if the master socket is
        // null.
        masterSocketConnection.socket?.off(event.value)
    }
}
