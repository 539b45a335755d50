/*
 * Central hub for the game socket. The enums hold the wire names of client, server and matchmaking
 * events. subscribe registers one lazily built listener per server event, and most of those
 * listeners hold this instance. The game listeners shown here turn each JSON payload into a
 * GameEvent through emitEvent, which tags it with its ServerEvent and publishes it on
 * serverPayloadLiveData from the main thread. Connection listeners write connectionStateLiveData
 * instead. Observers therefore get one stream of tagged events in arrival order and a separate
 * stream of connection state.
 */
package app.challenges.socket

import androidx.lifecycle.MutableLiveData
import app.analytics.events.JsonUtils
import game.enums.ConnectionState
import android.os.Handler
import android.os.Looper
import io.socket.client.Socket

class SocketEvents  {

    /*Events emitted to the server*/
    enum class ClientEvent(val value: String) {
        GAME_PING("game:ping"),
        GAME_ENTER("game:enter"),
        QUESTION_ATTEMPT("question:attempt")
    }


    /*Events emitted from the server*/
    enum class ServerEvent(val value: String) {
        /**
         * Each value is the exact event name used on the wire: subscribe registers listeners under
         * these strings, and emitEvent tags each resource with the enum constant.
         */
        GAME_PONG("game:pong"),
        PLAYER_JOINED("game:player_joined"),
        GAME_READY("game:ready"),
        NEW_QUESTION("question:new"),
        QUESTION_RESPONSE("question:response"),
        ROUND_START("round:start"),
        ROUND_OVER("round:over"),
        GAME_UPDATE("game:update"),
        GAME_OVER("game:over"),
        PLAYER_LEFT("game:player_left"),
        SCORE_UPDATE("question:score_update")
    }

    /*Matchmaking Events which are either emitted or received by the socket*/
    enum class MatchmakingEvent(val value: String) {
        /**
         * This enum mixes names the client emits with names it receives, and subscribe registers
         * none of them.
         */
        MATCH_MAKING_READY("matchmaking:ready"),
        MATCH_MAKING_START("matchmaking:start"),
        MATCH_MAKING_CANCEL("matchmaking:cancel"),
        MATCH_MAKING_CANCELLED("matchmaking:cancelled"),
        MATCH_MAKING_INITIATED("matchmaking:initiated"),
        ONLINE("online"),
        DISCONNECT("disconnect"),
        ONLINE_FRIENDS("online_friends"),
        USER_UPDATE("user_update"),
        NEW_FRIEND_UPDATE("online:new_friend_update"),
        REMOVE_FRIEND_UPDATE("online:remove_friend_update"),
        CHALLENGE_SEND_REQUEST("challenge:send_request"),
        CHALLENGE_NEW_REQUEST_RECEIVED("challenge:new_request_received"),
        CHALLENGE_REQUEST_ACTION("challenge:request_action"),
        CHALLENGE_REQUEST_RESPONSE("challenge:request_response"),
        CHALLENGE_READY("challenge:ready"),
        CHALLENGE_REQUEST_UPDATE("challenge:request_update")
    }


    /**
     * Only the first argument counts: describeData() and describeData(null, x) both return "no
     * data", and describeData(obj, y) returns obj.toString().
     */
    fun describeData(vararg args: Any?): String = if (args.isEmpty() || args[0] == null) {
        "no data"
    } else {
        args[0].toString()
    }


    /*SOCKET EVENTS RECEEIVED FROM SERVER*/
    val serverPayloadLiveData: MutableLiveData<PayloadResource<GameEvent?>> = MutableLiveData()

    /**
     * Socket threads call this; each payload is handed to the main thread on its own, so events
     * that arrive together (question:response and question:score_update) all reach observers.
     * A null payload still posts a resource, with null data.
     */
    fun emitEvent(event: ServerEvent, payload: String?, clazz: Class<*>) {
        // Parsing runs on the calling socket thread before anything is posted. A parse or cast
        // failure throws there, and no resource reaches observers.
        val resource =
            PayloadResource(
                event,
                payload?.let {
                    // Throws ClassCastException when clazz does not parse to a GameEvent
                    // subtype.
                    JsonUtils.fromJson(it, clazz) as GameEvent
                }
            )
        // A new Handler on the main looper is created for each call. The assignment runs inside
        // the posted block because setting value directly requires the main thread.
        Handler(Looper.getMainLooper()).post { serverPayloadLiveData.value = resource }
    }

    /**
     * Each listener is built on its first use in subscribe and reused after that, and each keeps a
     * reference to this instance so it can call emitEvent or write the LiveData fields.
     */
    private val connectionErrorListener by lazy { ConnectionErrorListener(this) }
    private val connectListener by lazy { ConnectListener(this) }
    private val disconnectionListener by lazy { DisconnectionListener(this) }
    private val playerJoinedListener by lazy { PlayerJoinedListener(this) }

    private val gameReadyListener by lazy { GameReadyListener(this) }
    private val roundStartListener by lazy { RoundStartListener(this) }
    private val newQuestionListener by lazy { NewQuestionListener(this) }
    private val scoreUpdateListener by lazy { ScoreUpdateListener(this) }
    private val questionResponseListener by lazy { QuestionResponseListener(this) }
    private val roundOverListener by lazy { RoundOverListener(this) }
    private val gameUpdateListener by lazy { GameUpdateListener(this) }
    private val gameOverListener by lazy { GameOverListener(this) }
    private val playerLeftListener by lazy { PlayerLeftListener(this) }
    private val gamePongListener by lazy { GamePongListener(this) }
    val playerInfoLiveData = MutableLiveData<GameEvent.ScoreUpdate>()
    /**
     * GameConnectedListener and GameDisconnectedListener write CONNECTED and DISCONNECTED here
     * through postValue, because socket callbacks arrive off the main thread.
     */
    val connectionStateLiveData: MutableLiveData<ConnectionState> = MutableLiveData()
    val gamePongLiveData: MutableLiveData<GamePong> = MutableLiveData()
    val roundConfigLiveData: MutableLiveData<PlayersReady> = MutableLiveData()


    /**
     * This listener is public and is not attached by subscribe, so a caller must register it on
     * its own socket.
     */
    val matchmakingReadyListener by lazy { MatchmakingReadyListener(this) }

    /**
     * The lazy block returns the singleton object, so every SocketEvents instance shares the same
     * matchmaking-initiated listener.
     */
    val matchmakingInitiatedListener by lazy { MatchmakingInitiatedListener }

    /** Attaches every game listener to the game socket (before it connects). */
    fun subscribe(socket: Socket) {
        // Connection-level events are registered first, then one listener per ServerEvent. Calling
        // subscribe twice on the same socket adds every listener twice, so each event would then
        // be handled twice.
        socket.on(Socket.EVENT_CONNECT, connectListener)
        socket.on(Socket.EVENT_CONNECT_ERROR, connectionErrorListener)
        socket.on(Socket.EVENT_DISCONNECT, disconnectionListener)
        // The event name comes from ServerEvent.value: PLAYER_JOINED, for example, registers on
        // "game:player_joined".
        socket.on(ServerEvent.PLAYER_JOINED.value, playerJoinedListener)
        socket.on(ServerEvent.GAME_READY.value, gameReadyListener)
        socket.on(ServerEvent.ROUND_START.value, roundStartListener)
        socket.on(ServerEvent.NEW_QUESTION.value, newQuestionListener)
        socket.on(ServerEvent.SCORE_UPDATE.value, scoreUpdateListener)
        socket.on(ServerEvent.QUESTION_RESPONSE.value, questionResponseListener)
        socket.on(ServerEvent.ROUND_OVER.value, roundOverListener)
        socket.on(ServerEvent.GAME_UPDATE.value, gameUpdateListener)
        socket.on(ServerEvent.GAME_OVER.value, gameOverListener)
        socket.on(ServerEvent.PLAYER_LEFT.value, playerLeftListener)
        socket.on(ServerEvent.GAME_PONG.value, gamePongListener)
    }
}
