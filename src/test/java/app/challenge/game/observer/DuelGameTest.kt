package app.challenge.game.observer

import android.content.Context
import app.challenges.socket.GameEvent
import app.challenges.socket.LeaderBoard
import app.challenges.socket.Player
import app.challenges.socket.SocketEvents
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport.await
import app.di.data.db.DuelSocketTestSupport.backend
import app.di.data.db.DuelSocketTestSupport.client
import app.di.data.db.DuelSocketTestSupport.duel
import app.di.data.db.DuelSocketTestSupport.login
import app.di.data.db.SocketClient
import app.challenge.scoreboard.viewmodel.fetchChallengeScoreBoard
import app.socket.events.payload.GameOver
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.common.user.Profile
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DuelGameTest {
    companion object {
        init { System.setProperty("app.api.url", backend.url()); duel.url() }
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    // The duel screens' own wiring: ChallengeActivity's subcomponent.
    private val component = (app.appComponent as AppComponentImpl).challengeComponent().create()
    private val prefs = component.appComponent.getPreferences()
    private var vm: ChallengesViewModel? = null

    private fun signIn(id: String, coins: Int, userCoins: Long, participation: Long, token: String = "") {
        prefs.setToken(token)
        prefs.setUserProfile(Profile(id, "Asha Rao", "", coin = coins, grade = 6, email = "", userName = "asha",
            parentName = "", parentPhone = "", profileImage = ""))
        app.getSharedPreferences("kidsCoding", Context.MODE_PRIVATE).edit()
            .putLong("userCoins", userCoins).putLong("participationCoins", participation).commit()
    }

    @After
    fun tearDown() {
        SocketClient.disconnect()
        vm?.repository?.clearSocketListeners()
    }

    // Random duel: matchmaking pairs asha (the app) with ben (a plain client); the game socket
    // opens with the session token, a question comes, asha's answer is scored, the game ends, and
    // the result screen's board comes from the backend.
    @Test
    fun randomDuelFromMatchmakingToResult() {
        val url = duel.url()
        val (ashaId, ashaToken) = login("asha@mail.example", "asha1234")
        val (benId, benToken) = login("ben@mail.example", "ben12345")
        signIn(ashaId, 240, 240, 10, ashaToken)
        SocketClient.connect(ashaToken, "device-a")
        val vm = component.challengesViewModelProvider.get().also { vm = it }

        val ben = client(url, "authToken=$benToken&deviceToken=device-b")
        var benSession: JSONObject? = null
        ben.on("matchmaking:ready") { benSession = it[0] as JSONObject }
        ben.on("connect") { ben.emit("online"); ben.emit("matchmaking:start") }
        ben.connect()
        vm.startMatchMaking()
        await("matchmaking") { vm.statusInfoLive.value != null && benSession != null }
        val ready = vm.statusInfoLive.value!!
        assertEquals(setOf(ashaId, benId), ready.players.map { it.id }.toSet())

        val benGame = client(url.replace("/challenges", "/game"), "token=" + benSession!!.getString("session_token"))
        benGame.connect()
        vm.sessionId = ready.sessionId
        vm.initGameSocketConnection(ready.sessionToken)
        await("players joined") { vm.roundStateLive.value?.participants?.size == 2 }
        assertEquals(benId, vm.otherPlayerId)
        await("question") { vm.actionLive.value?.question != null }
        assertEquals("A", vm.challengeInfoLive.value?.format)
        // What OptionClickListener sends for the first option.
        vm.repository.emitEvent(SocketEvents.ClientEvent.QUESTION_ATTEMPT, JSONObject().put("answer", "a"))
        await("answer scored") { vm.statusLive.value != null }
        await("game over") { vm.errorInfoLive.value != null }
        val over = vm.errorInfoLive.value!!
        assertEquals(if (vm.statusLive.value!!.isCorrect) ashaId else null, over.winnerId)

        val result = component.scoreBoardViewModelProvider.get()
        await("result stored") {
            runBlocking { result.fetchChallengeScoreBoard(vm.sessionId) }
            result.scoreboard.value != null
        }
        val board = result.scoreboard.value!!
        assertEquals(setOf(ashaId, benId), board.players!!.map { it.id }.toSet())
        assertEquals(over.winnerId == ashaId, board.hasWon)
        assertEquals(over.winnerId == null, board.isGameTied)
        ben.close(); benGame.close()
    }

    // Coins after a duel: the winner's profile gains won - lost and the stored coins gain the
    // participation coins; the loser's profile loses lost and the stored coins lose them; a draw
    // changes neither.
    @Test
    fun coinsAfterWinLoseAndDraw() {
        val vm = component.challengesViewModelProvider.get().also { vm = it }
        vm.selfPlayerId = "me"; vm.otherPlayerId = "you"; vm.sessionId = "s1"
        val player = { id: String -> Player(id, id, id, 0, 0, "", null) }
        vm.roundStateLive.value = GameEvent.PlayerJoined(mutableMapOf("me" to player("me"), "you" to player("you")), null)
        vm.scoreLive.value = GameEvent.GameUpdate(false, "a", LeaderBoard(mapOf("me" to 30, "you" to 10), null), null, null)
        val over = { winner: String?, tie: Boolean -> GameOver(0, winner, null, null, tie, false, "a", null, null, null, 20, 5) }

        signIn("me", 100, 100, 10)
        vm.handleGameOver(over("me", false))
        assertEquals(115, prefs.getUserProfile()!!.coin)
        assertEquals(110L, prefs.getUserCoins())
        assertTrue(vm.scoreBoardLive.value!!.hasWon!!)
        assertEquals(listOf(30, 10), vm.scoreBoardLive.value!!.players!!.map { it.score })

        signIn("me", 100, 100, 10)
        vm.handleGameOver(over("you", false))
        assertEquals(95, prefs.getUserProfile()!!.coin)
        assertEquals(90L, prefs.getUserCoins())
        assertEquals(5, vm.scoreBoardLive.value!!.coinsWon)

        signIn("me", 100, 100, 10)
        vm.handleGameOver(over(null, true))
        assertEquals(100, prefs.getUserProfile()!!.coin)
        assertEquals(100L, prefs.getUserCoins())
        assertTrue(vm.scoreBoardLive.value!!.isGameTied!!)
    }
}
