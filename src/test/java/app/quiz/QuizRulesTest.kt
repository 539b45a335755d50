package app.quiz

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.analytics.events.AnalyticsTracker
import app.di.quiz.CallbackDependencies
import app.di.quizlist.QuizViewModel
import app.di.store.LeaderboardDependencies
import app.di.sync.LeaderboardViewModel
import app.leaderboard.api.LeaderBoardApi
import app.leaderboard.filter.LeaderBoardPeriod
import app.model.UserAnswer
import app.net.body.ApiResult
import app.quiz.api.QuizApi
import app.quiz.model.Answer
import app.storage.AppPreferences
import com.app.campk12.coding.common.user.Profile
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import app.di.data.db.DuelSocketTestSupport

/** Quiz and leaderboard rules through the view models and their callbacks, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuizRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", DuelSocketTestSupport.backend.url()) }
    }
    private lateinit var backend: BackendStub
    private lateinit var app: Application
    private lateinit var prefs: AppPreferences

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        prefs = ApiClient.appPreference
        backend = DuelSocketTestSupport.backend
        prefs.setUserProfile(Profile(id = "dev", name = "Dev", bio = "", coin = 60, grade = 8, email = "", userName = "dev", parentName = "", parentPhone = "", profileImage = ""))
        prefs.saveLong("userCoins", 60)
    }

    /** Signs the seed user in; the app's AuthInterceptor sends the stored token. */
    private fun signIn(user: String, password: String) {
        val login = OkHttpClient().newCall(Request.Builder().url(backend.url() + "v2/public/auth/login")
            .post("""{"email":"$user@mail.example","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        prefs.setToken(JsonParser.parseString(login.body!!.string()).asJsonObject["body"].asJsonObject["token"].asString)
    }

    private fun <T> await(live: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20000
        while (live.value == null && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return live.value!!
    }

    @Test
    fun coinsFollowEachAnswerAndTheHintIsTakenOnce() {
        signIn("dev", "dev12345")
        val vm = QuizViewModel(CallbackDependencies(app, ApiClient.getRetrofit().create(QuizApi::class.java), prefs),
            AnalyticsTracker.getInstance(FirebaseAnalytics.getInstance(app), prefs))
        val right = await(vm.submitAnswer(UserAnswer("b", "q1"))).value as Answer
        assertTrue(right.isCorrectAnswer)
        assertEquals(60 + 10, prefs.getUserProfile()!!.coin)
        assertEquals(10, prefs.getQuizCoin())
        val wrong = await(vm.submitAnswer(UserAnswer("a", "q5"))).value as Answer
        assertTrue(!wrong.isCorrectAnswer)
        assertEquals(60, prefs.getUserProfile()!!.coin)
        assertEquals(10, prefs.getQuizCoin())

        val hint = await(vm.hintUnlock("q6"))
        assertTrue(hint is ApiResult.Success)
        val coins = prefs.getUserProfile()!!.coin
        assertTrue(await(vm.hintUnlock("q6")) is ApiResult.Success)
        assertEquals(coins, prefs.getUserProfile()!!.coin)
    }

    @Test
    fun leaderboardPagesBy50() {
        signIn("asha", "asha1234")
        val vm = LeaderboardViewModel(LeaderboardDependencies(app, ApiClient.getRetrofit().create(LeaderBoardApi::class.java)),
            AnalyticsTracker.getInstance(FirebaseAnalytics.getInstance(app), prefs))
        vm.profiles.observeForever { }
        await(vm.profiles)
        vm.setTab(LeaderBoardPeriod.ALL_TIME)
        vm.profiles.value = null
        vm.loadProfiles()
        // Asha and her friend Ben, so the next page starts at offset 50 and is empty.
        assertEquals(listOf("asha", "ben"), await(vm.profiles).value!!.leaderBoardList!!.map { it.userName })
        assertEquals(1, vm.page)
        vm.profiles.value = null
        vm.loadProfiles()
        assertEquals(0, await(vm.profiles).value!!.leaderBoardList!!.size)
        assertEquals(true, vm.emptyState.value)
        assertEquals(1, vm.page)
    }
}
