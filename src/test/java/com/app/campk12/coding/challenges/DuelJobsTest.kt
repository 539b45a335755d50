package com.app.campk12.coding.challenges

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.challenge.request.NewChallengeRequestAdapter
import app.duel.ui.OptionAdapter
import app.di.data.db.DuelSocketTestSupport.awaitLive
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment
import com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.DuelData
import app.di.AppComponentImpl
import com.app.campk12.coding.R
import app.di.data.db.DuelSocketTestSupport.await
import app.di.data.db.DuelSocketTestSupport.backend
import app.di.data.db.DuelSocketTestSupport.client
import app.di.data.db.DuelSocketTestSupport.login
import app.di.data.db.DuelSocketTestSupport.loginBody
import app.di.data.db.DuelSocketTestSupport.tap
import app.di.data.db.OnlineFriend
import app.di.data.db.SocketClient
import app.profile.api.FriendDetails
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import app.duel.ui.DuelFriendAdapter
import app.di.session.DuelFriendSeeAllSheet
import app.ui.binding.ProfileHeaderBinding
import app.ui.binding.ScoreboardBinding
import app.ui.binding.ScoreboardBinding2
import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.splash.ui.SplashActivity
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.socket.SocketStub
import java.time.Duration

/** The duel jobs from MainActivity: presence and incoming requests, random play, playing a duel to its result, challenging a friend, the lobby, joining by link. */
@RunWith(RobolectricTestRunner::class)
class DuelJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", backend.url()) }
    }

    /** The questions the duel server served, with their right options. */
    private val questions = mutableListOf<SocketStub.Question>()

    /** A duel server of its own for each test, so no request or game outlives it: one question, and the app's delays (options after 2 s) fit in. */
    private val duel = DuelData(backend).let { data ->
        SocketStub.start(0, object : SocketStub.Data by data {
            override fun questions(count: Int) = data.questions(count).also { questions += it }
        })
    }.apply { startMs = 1000; displayMs = 500; answerMs = 8000; rounds = 1 }.also { System.setProperty("app.socket.url", it.url()) }

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val prefs = (app.appComponent as AppComponentImpl).getPreferences()
    private val others = mutableListOf<Socket>()
    /** Asha's coins at the backend (earlier duels in this run settled theirs there). */
    private val coins = loginBody("asha@mail.example", "asha1234").getJSONObject("user").getJSONObject("common").getInt("coins")
    private var benGame: Socket? = null

    /** The activities a test opens; destroyed after it, so none keeps observing the master socket's streams. */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    @After fun tearDown() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        SocketClient.disconnect(); others.forEach { it.close() }; duel.stop()
        // The master socket's streams outlive a test; a duel left in them would open in the next one.
        SocketClient.challengeRequestEvents.value = null; SocketClient.challengeUpdateEvents.value = null; SocketClient.challengeEvents.value = null
        ShadowChoreographer.setPaused(false)
    }

    /** Signs asha in and opens MainActivity; the app connects its master socket 3 s after start. */
    private fun main(): Pair<String, MainActivity> {
        val (id, token) = login("asha@mail.example", "asha1234")
        prefs.setToken(token)
        prefs.setUserProfile(Profile(id, "Asha Rao", "", coin = coins, grade = 6, email = "", userName = "asha", parentName = "", parentPhone = "", profileImage = ""))
        prefs.preferences.edit().putString(prefs.serverDeviceIdKey, "device-a").putLong("userCoins", coins.toLong()).commit()
        // The app wipes its stored presence on its own thread when it builds its master socket repository: a row
        // stored before the start shows when that is done, so nobody comes online before it.
        val presence = (app.appComponent as AppComponentImpl).databaseDaoProvider.get()
        Thread { presence.update(OnlineFriend(0, 0, 0, "before-start", "", null, 0, "offline", "before-start", 0)) }.apply { start(); join() }
        val activity = open(MainActivity::class.java, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val stored = presence.observeAll().apply { observeForever {} }
        await("presence wiped") { stored.value?.none { it.id == "before-start" } == true }
        return id to activity
    }

    /** Ben, a plain client on the master socket, online; his events are recorded. */
    private fun ben(): Pair<Socket, MutableMap<String, JSONObject>> {
        val got = mutableMapOf<String, JSONObject>()
        val ben = client(duel.url(), "authToken=${login("ben@mail.example", "ben12345").second}&deviceToken=device-b").also { others += it }
        for (e in listOf("online_friends", "challenge:new_request_received", "challenge:request_response", "challenge:request_update", "challenge:ready", "matchmaking:initiated", "matchmaking:ready"))
            ben.on(e) { got[e] = it[0] as JSONObject }
        ben.on("connect") { ben.emit("online") }
        ben.connect()
        await("ben online") { got["online_friends"] != null }
        return ben to got
    }

    /** Asha's app has stored ben as an online friend: both are on the duel server. */
    private fun awaitBenOnline() {
        val stored = (app.appComponent as AppComponentImpl).databaseDaoProvider.get().observeAll().apply { observeForever {} }
        await("ben stored online") { stored.value.orEmpty().any { it.username == "ben" && it.status == "online" } }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private inline fun <reified T> ChallengeActivity.screen(): T? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_super) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Opens the ChallengeActivity that [from] started; ben's game socket joins the session he got in [ready]. */
    private fun openDuel(from: Intent, ready: () -> JSONObject?): ChallengeActivity {
        ShadowChoreographer.setPaused(true) // frames wait for the clock, so the question timer's animator does not jump it
        val challenge = open(ChallengeActivity::class.java, from)
        awaitLive("ben's session") { ready() != null }
        benGame = client(duel.url().replace("/challenges", "/game"), "token=" + ready()!!.getString("session_token")).also { others += it; it.connect() }
        return challenge
    }

    /** The duel's question: asha taps an option row (the right one or not), then ben answers; it ends on the result screen. */
    private fun play(challenge: ChallengeActivity, ashaRight: Boolean, benRight: Boolean): ChallengeScoreBoardFragment {
        val rows = { challenge.screen<ChallengeQuestionFragment>()?.binding?.questionLayout?.optionRecyclerView?.takeIf { it.isShown } }
        awaitLive("options") { rows()?.findViewHolderForAdapterPosition(0) != null }
        val screen = challenge.screen<ChallengeQuestionFragment>()!!.binding!!
        // Format B counts questions: its question-number indicator shows, not the round one.
        if (duel.format == "B") assertEquals(View.VISIBLE to View.GONE, screen.questionLayout.quesNoIndicator.visibility to screen.questionLayout.roundNoIndicator.visibility)
        val question = questions.single()
        assertTrue(shadowOf(screen.questionLayout.question).lastLoadDataWithBaseURL.data.contains(question.text))
        val pick = { right: Boolean -> if (right) question.answer else (question.answer + 1) % question.options.size }
        val row = rows()!!.findViewHolderForAdapterPosition(pick(ashaRight)) as OptionAdapter.OptionViewHolder
        assertEquals(question.options[pick(ashaRight)], row.binding.option.text.toString())
        row.binding.option.performClick()
        awaitLive("asha's answer scored") { screen.player1Score.text == if (ashaRight) "20" else "0" }
        benGame!!.emit("question:attempt", JSONObject().put("answer", ('a' + pick(benRight)).toString()))
        if (benRight) awaitLive("ben's answer scored") { screen.player2Score.text == "20" }
        awaitLive("result") { challenge.screen<ChallengeScoreBoardFragment>()?.viewModel?.challengeResult?.value != null }
        return challenge.screen<ChallengeScoreBoardFragment>()!!
    }

    /** Play again on a result (coins enough): the duel screen starts anew from its own intent, "playersReady" emptied. */
    private fun playAgain(result: ChallengeScoreBoardFragment, view: TextView) {
        awaitLive("Play again") { view.isShown } // the boards bind on a frame
        assertEquals("Play again", view.text.toString())
        tap(view)
        val next = shadowOf(result.requireActivity()).nextStartedActivity
        assertEquals(ChallengeActivity::class.java.name, next.component!!.className)
        assertEquals("", next.getStringExtra("playersReady"))
    }

    // Ben comes online and is stored as asha's online friend; his request shows at the top
    // with Accept counting down from 11 s; Reject sends the answer, which ben gets as a refusal,
    // and closes the request. His next request is accepted when its 11 s run out: the duel (format
    // C) opens with both players, both answer wrong, and it ends in a draw that leaves the coins;
    // the board's Play again starts a new duel.
    @Test
    fun incomingRequestIsShownCountedDownAndAnswered() {
        val (ashaId, activity) = main()
        val (ben, got) = ben()
        awaitBenOnline()

        ben.emit("challenge:send_request", JSONObject().put("receiverId", ashaId))
        await("request dialog") { activity.duelDialog!!.isShowing && activity.playerAdapter.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val row = activity.duelDialog!!.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0) as NewChallengeRequestAdapter.ViewHolder
        assertTrue(texts(row.itemView).toString(), "Ben Thomas" in texts(row.itemView) && "Accept in 9" == row.binding.btDuelRequestAccept.text)
        row.binding.secondaryButton.performClick()
        await("ben refused") { got["challenge:request_response"] != null }
        assertEquals("RequestRejected", got["challenge:request_response"]!!.getString("code"))
        // The refused row leaves the list through the database and a diff off the main thread; until
        // then a count of one is still this row, and the 11 s would pass before the next row's countdown starts.
        await("request closed") { !activity.duelDialog!!.isShowing && activity.playerAdapter.itemCount == 0 }

        duel.format = "C"
        ben.emit("challenge:send_request", JSONObject().put("receiverId", ashaId))
        await("second request") { activity.duelDialog!!.isShowing && activity.playerAdapter.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        await("challenge activity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == ChallengeActivity::class.java.name }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("Asha Rao", "Ben Thomas"), JSONObject(started.getStringExtra("playersReady")!!).getJSONArray("players").let { p -> (0 until p.length()).map { p.getJSONObject(it).getString("name") } })
        val result = play(openDuel(started) { got["challenge:ready"] }, ashaRight = false, benRight = false)
        awaitLive("draw board") { result.binding!!.drawScoreBoard.root.isShown }
        assertTrue(texts(result.binding!!.drawScoreBoard.root).toString(), "It's a tie" in texts(result.binding!!.drawScoreBoard.root))
        assertEquals(coins, prefs.getUserProfile()!!.coin)
        playAgain(result, (result.binding!!.drawScoreBoard as ScoreboardBinding).scoreText)
    }

    // Random play (format A): the lobby's play-random control opens ChallengeActivity, which
    // matchmakes asha with ben; the question and its options show, asha's right answer scores, ben's
    // wrong one doesn't; she wins (entry 10, win 20), shares the result (it asks for storage) and
    // plays again from the board.
    @Test
    fun randomDuelFromTheLobbyWonAndShared() {
        val (_, activity) = main()
        val (ben, got) = ben()
        val appBar = lobby(activity).binding!!.appBar as ProfileHeaderBinding
        appBar.actionEnding.performClick()
        await("challenge activity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == ChallengeActivity::class.java.name }
        val started = shadowOf(activity).nextStartedActivity
        assertNull(started.getStringExtra("playersReady"))
        ben.emit("matchmaking:start")
        val result = play(openDuel(started) { got["matchmaking:ready"] }, ashaRight = true, benRight = false)
        awaitLive("win board") { result.binding!!.winnerScoreBoard.root.isShown }
        assertEquals(coins + 20 - 10, prefs.getUserProfile()!!.coin)
        val share = result.binding!!.winnerScoreBoard.scoreboardShare.moreOption
        assertEquals("Share", share.text.toString())
        share.performClick()
        assertTrue(share.isSelected)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(result.requireActivity()).lastRequestedPermission.requestedPermissions.single())
        playAgain(result, (result.binding!!.winnerScoreBoard as ScoreboardBinding2).opponentView)
    }

    // Accepting by tap (format B): Accept on ben's request opens the duel with him as the
    // opponent; asha answers wrong and ben right, so she loses her entry coins, and the result's
    // no-coins sheet's Play again opens a new random duel.
    @Test
    fun acceptedRequestLostThenRematch() {
        val (ashaId, activity) = main()
        val (ben, got) = ben()
        awaitBenOnline()
        duel.format = "B"
        ben.emit("challenge:send_request", JSONObject().put("receiverId", ashaId))
        await("request dialog") { activity.duelDialog!!.isShowing && activity.playerAdapter.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (activity.duelDialog!!.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0) as NewChallengeRequestAdapter.ViewHolder).binding.primaryButton.performClick()
        await("challenge activity") { shadowOf(activity).peekNextStartedActivity()?.component?.className == ChallengeActivity::class.java.name }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(2, JSONObject(started.getStringExtra("playersReady")!!).getJSONArray("players").length())
        val challenge = openDuel(started) { got["challenge:ready"] }
        val result = play(challenge, ashaRight = false, benRight = true)
        awaitLive("lost board and no-coins sheet") { result.binding!!.looserScoreBoard.root.isShown && result.binding!!.bottomSheetNoCoins.root.isShown }
        assertEquals(coins - 10, prefs.getUserProfile()!!.coin)
        playAgain(result, result.binding!!.bottomSheetNoCoins.secondaryButton)
    }

    /** The duel lobby, from the home screen's duel card. */
    private fun lobby(activity: MainActivity): OneOnOneReadyChallengeFragment {
        val nav = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val home = nav.fragments.filterIsInstance<HomeFragment>().first()
        await("duel card") { home.binding?.oneOnOneDashboardCard?.root?.visibility == View.VISIBLE }
        home.binding!!.oneOnOneDashboardCard.root.performClick()
        await("lobby") { nav.fragments.any { it is OneOnOneReadyChallengeFragment } }
        return nav.fragments.filterIsInstance<OneOnOneReadyChallengeFragment>().first()
    }

    // The lobby keeps recent games locked until the unlock count (3) is played, shows the
    // rules sheet with its numbered rules, and lists asha's friends that its RemoteMediator fetched, on the strip and in see-all
    // (each friend's row with Challenge).
    @Test
    fun lobbyLocksRecentGamesShowsRulesAndFriends() {
        val (_, activity) = main()
        val lobby = lobby(activity)
        await("recent games") { lobby.viewModel.isVisible.value == true }
        assertTrue(lobby.binding!!.recentGameSubText.text.toString(), lobby.binding!!.recentGameSubText.text.contains("to unlock"))
        (lobby.binding!!.appBar as ProfileHeaderBinding).listEndingAt.performClick()
        await("rules sheet") { lobby.childFragmentManager.findFragmentByTag("RulesBottomSheet") != null }
        val rules = (lobby.childFragmentManager.findFragmentByTag("RulesBottomSheet") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        await("rules listed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Answer each question before the timer runs out." in texts(rules) }
        await("friends") { lobby.duelFriendAdapter.snapshot().items.map { it.username } == listOf("ben") }
        lobby.binding!!.appBar.tvProfileFriendSeeAll.performClick()
        await("see-all sheet") { (lobby.childFragmentManager.findFragmentByTag("DuelFriendSeeAllBottomSheet") as? DuelFriendSeeAllSheet)?.requireFriendSeeAllAdapter()?.snapshot()?.items?.map { it.username } == listOf("ben") }
        val list = lobby.childFragmentManager.findFragmentByTag("DuelFriendSeeAllBottomSheet")!!.requireView().findViewById<RecyclerView>(R.id.listView)
        await("ben's row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.childCount > 0 } // a layout pass needs a frame
        assertTrue(texts(list).toString(), list.getChildAt(0).isShown && texts(list).containsAll(listOf("Ben Thomas", "Challenge")))
    }

    // Asha taps online ben on the lobby's friend strip; the request goes out with the
    // waiting dialog counting down; ben accepts and asha's ChallengeActivity opens with both players.
    @Test
    fun challengeAFriendFromTheStripUntilChallengeReady() {
        val (ashaId, activity) = main()
        val (ben, got) = ben()
        val lobby = lobby(activity)
        val strip = lobby.binding!!.appBar.rvDuelFriend
        await("ben online on the strip") { lobby.duelFriendAdapter.snapshot().items.any { it.username == "ben" && it.status == "online" } }
        val row = { (0 until strip.childCount).map { strip.getChildViewHolder(strip.getChildAt(it)) }.filterIsInstance<DuelFriendAdapter.DuelFriendHolder>().firstOrNull() }
        await("row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); row() != null } // a layout pass needs a frame
        row()!!.binding.titleText.performClick()
        assertTrue(activity.waitingDialog!!.isShowing)
        await("ben asked") { got["challenge:new_request_received"] != null }
        assertEquals(ashaId, got["challenge:new_request_received"]!!.getJSONObject("user").getString("id"))
        ben.emit("challenge:request_action", JSONObject().put("senderId", ashaId).put("action", "accepted"))
        await("challenge activity") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChallengeActivity::class.java.name, started.component!!.className)
        assertEquals(2, JSONObject(started.getStringExtra("playersReady")!!).getJSONArray("players").length())
    }

    // The request's gates and answers: own coins under duelEntryCoins open the no-coins sheet, the
    // friend's the low-coins popup, an offline friend the offline banner; a refusal, an expired
    // request and a friend in a game each close the waiting dialog with their message.
    @Test
    fun entryCoinGatesAndRequestAnswers() {
        val (_, activity) = main()
        val (ben, got) = ben()
        val benId = login("ben@mail.example", "ben12345").first
        prefs.preferences.edit().putLong("participationCoins", 50).commit()
        val friend = { coins: Long, status: String -> FriendDetails(benId, coins, 6, "Ben", "Ben", "", 0, "ben", false, false, false, "", status) }
        val banner = { activity.binding.layoutUserOffline.titleGameMessage.text.toString() }
        activity.challengeFriend(prefs.getUserProfile()!!.apply { coin = 49 }, friend(100, "online"), {})
        await("no-coins sheet") { activity.supportFragmentManager.findFragmentByTag("NoCoinsBottomSheet") != null }
        assertNull(activity.waitingDialog)
        activity.challengeFriend(prefs.getUserProfile(), friend(49, "online"), {})
        assertTrue(activity.waitingDialog!!.isShowing)
        assertNull(activity.viewModel.challengeManager)
        activity.waitingDialog!!.dismiss()
        activity.challengeFriend(prefs.getUserProfile(), friend(50, "offline"), {})
        assertTrue(banner(), banner().contains("is offline"))

        val answer = { then: () -> Unit, message: String ->
            activity.challengeFriend(prefs.getUserProfile(), friend(50, "online"), {})
            assertTrue(activity.waitingDialog!!.isShowing)
            then()
            await(message) { !activity.waitingDialog!!.isShowing }
            assertTrue(banner(), banner().contains(message))
        }
        answer({
            await("ben asked") { got.remove("challenge:new_request_received") != null }
            ben.emit("challenge:request_action", JSONObject().put("senderId", prefs.getUserProfile()!!.id).put("action", "rejected"))
        }, "has declined")
        duel.requestExpiryMs = 500
        answer({ await("ben asked") { got.remove("challenge:new_request_received") != null } }, "")
        ben.emit("matchmaking:start")
        await("ben matchmaking") { got["matchmaking:initiated"] != null }
        answer({}, "is in a duel")
    }

    // A duel link opened from Splash (app://links.example/duel/<id>) starts ChallengeActivity,
    // which joins that duel's game: ben, already in it, sees asha join.
    @Test
    fun duelLinkFromSplashJoinsThatDuel() {
        val (ashaId, token) = login("asha@mail.example", "asha1234")
        prefs.setToken(token)
        prefs.setUserProfile(Profile(ashaId, "Asha Rao", "", coin = 240, grade = 6, email = "", userName = "asha", parentName = "", parentPhone = "", profileImage = ""))
        // The duel: ben challenged asha elsewhere and she accepted; ben is in its game.
        val (ben, got) = ben()
        val asha = client(duel.url(), "authToken=$token&deviceToken=device-c").also { others += it }
        asha.on("challenge:new_request_received") { asha.emit("challenge:request_action", JSONObject().put("senderId", login("ben@mail.example", "ben12345").first).put("action", "accepted")) }
        asha.on("online_friends") { ben.emit("challenge:send_request", JSONObject().put("receiverId", ashaId)) } // once she is online
        asha.on("connect") { asha.emit("online") }
        asha.connect()
        await("duel ready") { got["challenge:ready"] != null }
        val benGame = client(duel.url().replace("/challenges", "/game"), "token=" + got["challenge:ready"]!!.getString("session_token")).also { others += it }
        var joined = 0
        benGame.on("game:player_joined") { joined = (it[0] as JSONObject).getJSONObject("participants").length() }
        benGame.connect()
        await("ben in the game") { joined == 1 }

        val link = Uri.parse("app://links.example/duel/" + got["challenge:ready"]!!.getString("session_id"))
        val splash = open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        var next: Intent? = null
        await("challenge screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); next = shadowOf(splash).nextStartedActivity ?: next; next != null }
        assertEquals(ChallengeActivity::class.java.name, next!!.component!!.className)
        open(ChallengeActivity::class.java, next)
        await("asha joined") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); joined == 2 }
    }
}
