/*
 * Drives one random duel: asha uses the app's SocketClient and SocketEvents, while ben uses plain
 * socket.io clients from DuelSocketTestSupport. Both are matched on the challenges namespace, then
 * move to the game namespace with their own session tokens. Every server event that SocketEvents
 * publishes is recorded, and the test checks which events came and what their payloads hold.
 */
package app.di.data.db

import app.challenges.socket.GameConfig
import app.challenges.socket.GameEvent
import app.challenges.socket.SocketEvents
import app.di.data.db.DuelSocketTestSupport.await
import app.di.data.db.DuelSocketTestSupport.client
import app.di.data.db.DuelSocketTestSupport.duel
import app.di.data.db.DuelSocketTestSupport.login
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameSocketTest {
    /**
     * Kept in a field so tearDown can close the game socket even when an assertion fails midway.
     */
    private var game: Socket? = null

    @After
    fun tearDown() {
        game?.close()
        // SocketClient keeps its connection in shared state, so the connection is dropped after
        // each test.
        SocketClient.disconnect()
    }

    // Random duel on the sockets as the duel view model wires them: matchmaking:ready through the
    // master socket's listener, then the game socket's listeners deliver every event in order, an
    // answer is scored, and the game ends with the coins.
    @Test
    fun randomDuelEventsReachTheirPayloads() {
        val url = duel.url()
        val ashaToken = login("asha@mail.example", "asha1234").second
        val (benId, benToken) = login("ben@mail.example", "ben12345")
        val events = SocketEvents()
        SocketClient.connect(ashaToken, "device-a")
        // The ready listener is registered before matchmaking starts, so the ready event cannot
        // come before it.
        SocketClient.socket!!.on(SocketEvents.MatchmakingEvent.MATCH_MAKING_READY.value, events.matchmakingReadyListener)
        SocketClient.socket!!.emit(SocketEvents.MatchmakingEvent.MATCH_MAKING_START.value)

        val ben = client(url, "authToken=$benToken&deviceToken=device-b")
        var benSession: JSONObject? = null
        ben.on("matchmaking:ready") { benSession = it[0] as JSONObject }
        // ben goes online and starts matchmaking from the connect callback, so both emits follow
        // his connection.
        ben.on("connect") { ben.emit("online"); ben.emit("matchmaking:start") }
        ben.connect()
        // Matching is done when asha's round config is set and ben holds his session.
        await("matchmaking") { events.roundConfigLiveData.value != null && benSession != null }

        val seen = mutableListOf<SocketEvents.ServerEvent>()
        val payloads = mutableListOf<GameEvent?>()
        // Observation starts before either game socket connects, so early events are recorded too.
        events.serverPayloadLiveData.observeForever { seen.add(it.event); payloads.add(it.data) }
        // The game namespace url is the challenges url with that path part swapped.
        val benGame = client(url.replace("/challenges", "/game"), "token=" + benSession!!.getString("session_token"))
        benGame.connect()
        game = client(url.replace("/challenges", "/game"), "token=" + events.roundConfigLiveData.value!!.sessionToken)
            .also { events.subscribe(it); it.connect() }
        await("question") { SocketEvents.ServerEvent.NEW_QUESTION in seen }
        // Whether answer a is right is read from the response below, not assumed.
        game!!.emit(SocketEvents.ClientEvent.QUESTION_ATTEMPT.value, JSONObject().put("answer", "a"))
        await("game over") { SocketEvents.ServerEvent.GAME_OVER in seen }

        val order = listOf(SocketEvents.ServerEvent.PLAYER_JOINED, SocketEvents.ServerEvent.GAME_READY,
            SocketEvents.ServerEvent.ROUND_START, SocketEvents.ServerEvent.NEW_QUESTION,
            SocketEvents.ServerEvent.QUESTION_RESPONSE, SocketEvents.ServerEvent.SCORE_UPDATE,
            SocketEvents.ServerEvent.GAME_UPDATE, SocketEvents.ServerEvent.ROUND_OVER, SocketEvents.ServerEvent.GAME_OVER)
        // Equal only when every listed event was seen at least once.
        assertEquals(order, order.filter { it in seen })
        // Exactly one GameConfig arrived, and its format is A.
        assertEquals("A", payloads.filterIsInstance<GameConfig>().single().format)
        val joined = payloads.filterIsInstance<GameEvent.PlayerJoined>().last()
        // The last PlayerJoined lists ben among the participants.
        assertEquals(true, joined.participants!!.containsKey(benId))
        val right = payloads.filterIsInstance<GameEvent.QuestionsAttemptResponse>().single().isCorrect
        val over = payloads.filterIsInstance<GameEvent.GameOver>().single()
        // ben never answers, so asha is the winner exactly when her answer was correct.
        assertEquals(right, over.winnerId != null && over.winnerId != benId)
        // Both coin amounts are set on game over.
        assertTrue(over.coinsWon != null && over.coinsLost != null)
        ben.close(); benGame.close()
    }
}
