package app.challenge.game.observer

import android.content.Context
import androidx.room.Room
import app.analytics.events.AnalyticsTracker
import app.challenges.socket.GameEvent
import app.challenges.socket.LeaderBoard
import app.challenges.socket.Player
import app.challenges.socket.SocketEvents
import app.di.data.db.DuelSocketTestSupport.await
import app.di.data.db.DuelSocketTestSupport.client
import app.di.data.db.DuelSocketTestSupport.duel
import app.di.data.db.DuelSocketTestSupport.login
import app.di.data.db.MasterSocketRepository
import app.di.data.db.SocketClient
import app.game.factory.ChallengesRepository
import app.challenges.socket.ChallengeApi
import app.di.data.db.DuelSocketTestSupport.backend
import retrofit2.Retrofit
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.di.data.db.OnlineFriend
import app.duel.ui.DuelFriendRoomPagingSource
import app.model.ApiService
import app.di.config.HomeRepository
import app.di.session.OneOnOneReadyChallengeViewModel
import okhttp3.OkHttpClient
import kotlinx.coroutines.runBlocking
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel
import app.challenge.scoreboard.viewmodel.fetchChallengeScoreBoard
import retrofit2.converter.gson.GsonConverterFactory
import app.socket.events.payload.GameOver
import app.storage.AppPreferences
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.roomDataBase.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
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
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app)
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var repository: ChallengesRepository

    private fun <T> api(token: String, type: Class<T>): T =
        Retrofit.Builder().baseUrl(backend.url()).client(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private fun viewModel(token: String = ""): ChallengesViewModel {
        repository = ChallengesRepository(
            app, SocketEvents(), api(token, ChallengeApi::class.java),
            SocketClient, db.scoreDao(), db.challengeDao(), db.cacheDao(), db.settingsDao(), db.userDao(), prefs
        )
        val master = MasterSocketRepository(SocketClient, db.notificationDao(), db.lessonDao(), db.historyDao(), db.bookmarkDao(), prefs)
        val analytics = AnalyticsTracker.getInstance(FirebaseAnalytics.getInstance(app), prefs)
        return ChallengesViewModel(app, analytics, repository, master, prefs)
    }

    private fun signIn(id: String, coins: Int, userCoins: Long, participation: Long) {
        prefs.setUserProfile(Profile(id, "Asha Rao", "", coin = coins, grade = 6, email = "", userName = "asha",
            parentName = "", parentPhone = "", profileImage = ""))
        app.getSharedPreferences("kidsCoding", Context.MODE_PRIVATE).edit()
            .putLong("userCoins", userCoins).putLong("participationCoins", participation).commit()
    }

    @After
    fun tearDown() {
        SocketClient.disconnect()
        if (::repository.isInitialized) repository.clearSocketListeners()
    }

    // Random duel: matchmaking pairs asha (the app) with ben (a plain client); the game socket
    // opens with the session token, a question comes, asha's answer is scored, the game ends, and
    // the result screen's board comes from the backend.
    @Test
    fun randomDuelFromMatchmakingToResult() {
        val url = duel.url()
        val (ashaId, ashaToken) = login("asha@mail.example", "asha1234")
        val (benId, benToken) = login("ben@mail.example", "ben12345")
        signIn(ashaId, 240, 240, 10)
        SocketClient.connect(ashaToken, "device-a")
        val vm = viewModel(ashaToken)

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
        repository.emitEvent(SocketEvents.ClientEvent.QUESTION_ATTEMPT, JSONObject().put("answer", "a"))
        await("answer scored") { vm.statusLive.value != null }
        await("game over") { vm.errorInfoLive.value != null }
        val over = vm.errorInfoLive.value!!
        assertEquals(if (vm.statusLive.value!!.isCorrect) ashaId else null, over.winnerId)

        val result = ChallengeScoreBoardViewModel(repository, prefs)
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
        val vm = viewModel()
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

    // Duel lobby: recent games come from GET v2/user/challenges/recent, newest first; the friends
    // list's RemoteMediator fills the in-my-camp table from the stored online friends and
    // GET v2/user/friends/all.
    @Test
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun lobbyRecentGamesAndFriends() {
        val (_, ashaToken) = login("asha@mail.example", "asha1234")
        val benId = login("ben@mail.example", "ben12345").first
        val gameId = backend.recordChallenge("asha", 30, "ben", 10)
        val api = api(ashaToken, ApiService::class.java)
        val lobby = OneOnOneReadyChallengeViewModel(
            HomeRepository(app, api, prefs, db.notificationDao(), db.lessonDao()),
            AnalyticsTracker.getInstance(FirebaseAnalytics.getInstance(app), prefs), prefs, api
        )
        lobby.getRecentGameList()
        await("recent games") { lobby.profileData.value != null }
        val latest = lobby.profileData.value!!.body!!.result!!.first()
        assertEquals(gameId, latest.id)
        assertEquals(benId, latest.opponent?.id)
        assertTrue(latest.hasWon)

        db.notificationDao().update(OnlineFriend(180, 1, 7, benId, "Ben Thomas", null, 12, "online", "ben", 0L))
        val mediator = DuelFriendRoomPagingSource(db.lessonDao(), db.notificationDao(), api)
        val result = runBlocking { mediator.load(LoadType.REFRESH, PagingState(listOf(), null, PagingConfig(5), 0)) }
        assertTrue(result is RemoteMediator.MediatorResult.Success && !result.endOfPaginationReached)
        await("friends stored") { db.lessonDao().getAllNow().any { it.id == benId } }
    }
}
