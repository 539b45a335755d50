/*
 * Runs the daily quiz flows in Robolectric against the backend that DuelSocketTestSupport serves,
 * driving the real screens by clicks and taps and reading back views, preferences and recorded
 * intents. Every test starts from home, which signs a user in over HTTP and opens MainActivity.
 * dailyQuiz then clicks home's quiz card and waits for the topics, play taps a topic card and
 * builds QuizActivity from the intent it asked for, and question and choose step through the
 * answers. Robolectric records requested activity starts instead of launching them, so each
 * activity is built by hand from its recorded intent, and QuizActivity's result is handed back
 * with receiveResult. Every wait goes through waitFor, which runs the main looper between checks,
 * so a step that never happens fails on a null instead of hanging.
 */
package com.app.campk12.coding.quiz

import android.app.Activity
import app.di.data.db.DuelSocketTestSupport.tap
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.booking.parentinfo.ParentInfoFragment
import app.booking.parentinfo.TrialGradeFragment
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport
import app.di.data.db.SocketClient
import app.profile.api.FriendDetails
import app.quiz.lowcoins.LowCoinsDialogFragment
import app.quiz.navigation.ExplanationDialogFragment
import app.quiz.navigation.HintFragment
import app.ui.binding.BottomSheetReadyBinding
import app.ui.binding.ProgressStatsBinding
import app.ui.binding.QuizDetailBinding
import app.ui.binding.TitleBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.ui.activities.SetReminderActivity
import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.quiz.domain.Quiz
import com.app.campk12.coding.quiz.ui.CoinMultiplierFragment
import com.app.campk12.coding.quiz.ui.CoinMultiplierIntroFragment
import com.app.campk12.coding.quiz.ui.QuestionFragment
import com.app.campk12.coding.quiz.ui.QuizActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The daily quiz jobs from the daily quiz screen that home opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class QuizJobsTest {
    companion object {
        /**
         * Set once before any activity is built, so whatever reads app.api.url gets the address of
         * the backend that DuelSocketTestSupport runs.
         */
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", DuelSocketTestSupport.backend.url()) }
    }

    /**
     * Runs after every test, so a socket connection opened through SocketClient while a screen was
     * up doesn't carry into the next test.
     */
    @After fun stop() = SocketClient.disconnect()

    /**
     * A getter, not a stored value: each use asks the application's component for the preferences
     * object again.
     */
    private val prefs get() = ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()

    /**
     * Polls up to 800 times. Each round runs what the main looper has queued and returns the first
     * non-null result of done; otherwise it sleeps 25 ms. That bounds a wait at about 20 s of
     * sleep (800 × 25 ms) before it gives null, which the callers' !! turns into a test failure.
     */
    private fun <T> waitFor(done: () -> T?): T? {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    /**
     * The fragments inside the navigation host, which are the screens MainActivity currently
     * shows; this is null while no host is primary yet.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments

    /** Signs [user] in and opens home; [coins] are set after home's own profile refresh. */
    private fun home(user: String, password: String, coins: Int): MainActivity {
        // login gives a pair whose second part is the session token, and it is stored before the
        // activity is built so the screens start with it.
        prefs.setToken(DuelSocketTestSupport.login("$user@mail.example", password).second)
        // A profile is stored as well, so home has a user before it fetches its own.
        prefs.userProfile = Profile(id = user, name = user, bio = "", grade = 8, email = "$user@mail.example", userName = user, parentName = "", parentPhone = "", profileImage = "")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait ends only once the quiz card has a click listener. That way the card is
        // clickable when dailyQuiz clicks it, and the coin write below comes after home's setup.
        waitFor { shown(activity)?.filterIsInstance<HomeFragment>()?.firstOrNull()?.takeIf { it.binding?.quizDashboardCard?.root?.hasOnClickListeners() == true } }!!
        prefs.userProfile!!.also { it.coin = coins; prefs.setUserProfile(it) }
        return activity
    }

    /** Home's quiz card, then the daily quiz screen with today's topics loaded. */
    private fun dailyQuiz(user: String, password: String, coins: Int): DailyQuizFragment {
        val activity = home(user, password, coins)
        shown(activity)!!.filterIsInstance<HomeFragment>().first().binding!!.quizDashboardCard.root.performClick()
        val fragment = waitFor { shown(activity)?.filterIsInstance<DailyQuizFragment>()?.firstOrNull() }!!
        // The topics arrive after the fragment appears, and until the list is non-empty there are
        // no card view holders to click.
        waitFor { fragment.quizAdapter.quizzes?.takeIf { it.isNotEmpty() } }!!
        return fragment
    }

    /** Taps today's quiz card [index] and opens the QuizActivity that it asked for. */
    private fun play(daily: DailyQuizFragment, index: Int): Pair<QuizActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        // index is an adapter position; findViewHolderForAdapterPosition gives null for a card
        // that isn't laid out, and the !! fails there.
        daily.binding!!.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The recorded startActivityForResult builds QuizActivity. The record itself is returned
        // so that a test can hand the quiz's result back to the daily quiz.
        val started = waitFor { shadowOf(daily.requireActivity()).nextStartedActivityForResult }!!
        return Robolectric.buildActivity(QuizActivity::class.java, started.intent).setup().get() to started
    }

    /**
     * The last child fragment of the container's fragment is the screen that the quiz shows on
     * top.
     */
    private fun current(quiz: QuizActivity): Fragment? =
        quiz.supportFragmentManager.findFragmentById(R.id.fragment_container_view)?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * Passing the question just answered makes the wait skip it until a new QuestionFragment, with
     * its options loaded, takes its place.
     */
    private fun question(quiz: QuizActivity, previous: QuestionFragment? = null) =
        waitFor { (current(quiz) as? QuestionFragment)?.takeIf { it != previous && it.adapter.options != null } }!!

    private fun choose(q: QuestionFragment, option: Int) {
        // Scrolling first makes the option's view holder exist before it is looked up.
        q.binding!!.optionRecyclerView.scrollToPosition(option)
        tap(waitFor { q.binding!!.optionRecyclerView.findViewHolderForAdapterPosition(option) as? app.quiz.navigation.OptionAdapter.OptionViewHolder }!!.binding.countText)
        // After the option, the button in the unlock-hint view is tapped; the tests then wait for
        // the correct or incorrect view that follows.
        tap(q.binding!!.unlockHint.button)
    }

    @Test
    fun quizzesAndHistoryLoadThenACardStartsTheQuizAndTheHintTheReminder() {
        // dev starts with 60 coins, enough to open a quiz, unlike the 0 coins in
        // noQuizWithoutCoins.
        val fragment = dailyQuiz("dev", "dev12345", 60)
        // Today's three topics from the backend, and the week's history card.
        assertEquals(3, fragment.quizAdapter.quizzes!!.size)
        assertNotNull(waitFor { fragment.binding!!.quizHistoryCard.takeIf { it.visibility == View.VISIBLE } })
        // Its week graph names each day under the day's bars.
        val monday = waitFor { (fragment.childFragmentManager.fragments.firstOrNull()?.view as? RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }!!
        // Bound values reach the views only on the next binding pass, so pending bindings run
        // before the label is read.
        assertEquals("Mon", DataBindingUtil.getBinding<TitleBinding>(monday)!!.apply { executePendingBindings() }.labelView.text.toString())
        // Previous week shows the week before; Next week, hidden on this week, comes back.
        val card = fragment.binding!!
        val thisWeek = card.quizHistoryDuration.text.toString()
        // On the current week Next is INVISIBLE, not GONE. After Previous it is VISIBLE, and Next
        // restores both the original range text and INVISIBLE.
        assertEquals(View.INVISIBLE, card.nextQuiz.visibility)
        tap(card.btnPrevious)
        assertNotEquals(thisWeek, card.quizHistoryDuration.text.toString())
        assertEquals(View.VISIBLE, card.nextQuiz.visibility)
        tap(card.btnNext)
        assertEquals(listOf(thisWeek, View.INVISIBLE), listOf(card.quizHistoryDuration.text.toString(), card.nextQuiz.visibility))
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = waitFor { shadowOf(fragment.requireActivity()).nextStartedActivityForResult }!!.intent
        // The intent carries the tapped position, 1, as quizIndex, together with all three topics
        // rather than only the tapped one.
        assertEquals(listOf(QuizActivity::class.java.name, 1, 3), listOf(started.component!!.className, started.getIntExtra("quizIndex", -1), started.getParcelableArrayListExtra<Quiz>("quizzes")!!.size))
        fragment.binding!!.reminderHint.performClick()
        // The reminder screen is a plain start, not a start for result, and is read from the
        // application's shadow.
        assertEquals(SetReminderActivity::class.java.name, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!.component!!.className)
    }

    @Test
    fun noQuizWithoutCoins() {
        val fragment = dailyQuiz("chitra", "chitra123", 0)
        // With 0 coins, tapping the first card must not ask for QuizActivity.
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The grade sheet opens in place of the quiz.
        assertNotNull(waitFor { fragment.childFragmentManager.findFragmentByTag("addGradeOnQuiz") as? TrialGradeFragment })
        // null means that no startActivityForResult was recorded.
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivityForResult)
    }

    /** A wrong answer with its explanation, the next question answered right, then the streak and multiplier screens and the result. */
    @Test
    fun aWrongThenARightAnswerUpdateCoinsAndLeadThroughTheStreakScreensBackToTheDailyQuiz() {
        val daily = dailyQuiz("dev", "dev12345", 60)
        // started is kept so that QuizActivity's result can be handed back to the daily quiz at
        // the end.
        val (quiz, started) = play(daily, 0)
        var q = question(quiz)
        assertEquals("What does print(2 * 3) show?", q.binding!!.searchControlGroup.text.toString())
        choose(q, 0)
        waitFor { q.binding!!.incorrectAnsView.root.takeIf { it.visibility == View.VISIBLE } }!!
        // A wrong answer takes no coins: the 60 coins stay and the streak is 0.
        assertEquals(listOf(60, 0), listOf(prefs.userProfile!!.coin, prefs.userProfile!!.streak))
        tap(q.binding!!.incorrectAnsView.explanationButton)
        // The sheet is dismissed so that the next tap reaches the incorrect-answer view again.
        waitFor { quiz.supportFragmentManager.findFragmentByTag("ExplanationSheet") as? ExplanationDialogFragment }!!.dismiss()

        // Continue: the next topic's question, answered right (q4: 32).
        tap(q.binding!!.incorrectAnsView.hintButton)
        // q now becomes the next topic's fragment; passing the old one makes the wait skip it.
        q = question(quiz, q)
        choose(q, 2)
        waitFor { q.binding!!.correctAnsView.root.takeIf { it.visibility == View.VISIBLE } }!!
        val profile = prefs.userProfile!!
        // Coins and skills as the answer gives them (60 + 10, 4 + 1), the streak started.
        assertEquals(listOf(70, 1, 5), listOf(profile.coin, profile.streak, profile.skill))
        assertTrue(profile.rank > 0)

        // Closing after the streak grew: the streak screen, then the multiplier screen, whose home button returns the result.
        tap(q.binding!!.imageView)
        val intro = waitFor { current(quiz) as? CoinMultiplierIntroFragment }!!
        // A streak of one, with no multiplier unlocked yet; the bound before-values leave the sentences alone.
        intro.binding!!.executePendingBindings()
        assertEquals(listOf(R.string.label_coin_multiplier_intro_coinSingular, R.string.label_stats_win_title).map { intro.getString(it) },
            listOf(intro.binding!!.description.text.toString(), intro.binding!!.subtitleView.text.toString()))
        tap(intro.binding!!.labelView)
        val multiplier = DataBindingUtil.getBinding<ProgressStatsBinding>(waitFor { current(quiz) as? CoinMultiplierFragment }!!.view!!)!!
        multiplier.executePendingBindings()
        // With a streak of one, the multiplier stays at the base x1.
        assertEquals("x1", multiplier.multiplier.text.toString())
        tap(multiplier.prevView)
        // takeIf gives null until the activity is finishing, so the comparison is true only once
        // the quiz has closed itself.
        assertTrue(waitFor { quiz.isFinishing.takeIf { it } } == true)
        val result = shadowOf(quiz).resultIntent
        // The result must be RESULT_OK and must say that a question was attempted.
        assertTrue(shadowOf(quiz).resultCode == Activity.RESULT_OK && result.getBooleanExtra("questionAttempted", false))
        // The two activities were built separately, so the result reaches the daily quiz only
        // through this call.
        shadowOf(daily.requireActivity()).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The daily quiz reloads: the two topics answered today show as done.
        assertNotNull(waitFor { daily.quizAdapter.quizzes?.takeIf { it.count { quiz -> quiz.isCompleted } == 2 } })
        val first = DataBindingUtil.getBinding<QuizDetailBinding>(daily.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // Polled until the done label is actually on screen, then compared with the string
        // resource.
        assertEquals(daily.getString(R.string.quiz_card_done), waitFor { first.completedView.takeIf { it.isShown }?.text?.toString() })
        // The first right answer unlocked the leaderboard: its popup's tab frame opens the leaderboard tab.
        val main = daily.requireActivity() as MainActivity
        // The latest dialog counts only once it is showing and contains the tab frame, so any
        // dialog shown before it is skipped.
        val popup = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tab_box) != null } }!!
        tap(popup.findViewById(R.id.tab_box))
        assertEquals(R.id.navigation_leaderboard, waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.navigation_leaderboard } })
    }

    @Test
    fun aHintUnlocksOnlyAboveItsCostAndTakesItsCoinsOnce() {
        // ben starts with 180 coins, enough to open the quiz, so only the hint unlock is under
        // test.
        val (quiz, _) = play(dailyQuiz("ben", "ben12345", 180), 0)
        val q = question(quiz)
        // Coins are lowered in the stored profile after the question has loaded, so this unlock
        // attempt sees 5 coins.
        prefs.userProfile!!.also { it.coin = 5; prefs.setUserProfile(it) }
        tap(q.binding!!.unlockHint.frameLayout)
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() // an unlock call, had one gone out, would be back
        // With 5 coins no hint sheet opens.
        assertNull(q.childFragmentManager.findFragmentByTag("HintBottomSheet"))
        prefs.userProfile!!.also { it.coin = 180; prefs.setUserProfile(it) }
        tap(q.binding!!.unlockHint.frameLayout)
        val hint = waitFor { (q.childFragmentManager.findFragmentByTag("HintBottomSheet") as? HintFragment)?.binding }!!
        assertEquals("* is multiplication.", hint.label.text.toString())
        // 180 before and 175 after means the unlock took 5 coins, once. The earlier 5 coins, equal
        // to the cost, opened nothing.
        assertEquals(175, prefs.userProfile!!.coin)
    }

    @Test
    fun theLowCoinsSheetBooksATrialOrOpensTheDailyQuiz() {
        val activity = home("asha", "asha1234", 0)
        val friend = FriendDetails("ben", 180, 7, "Ben", "Ben", "", 12, "ben", false, false, false, "friends", "online")
        fun sheet(): LowCoinsDialogFragment {
            // Called once for each button, so each tap hits a freshly shown sheet; with asha at 0
            // coins, challenging a friend brings up the low-coins sheet.
            activity.challengeFriend(prefs.userProfile, friend) {}
            // The wait also requires the view, because the binding is read from it.
            return waitFor { (activity.supportFragmentManager.findFragmentByTag("NoCoinsBottomSheet") as? LowCoinsDialogFragment)?.takeIf { it.view != null } }!!
        }
        tap(DataBindingUtil.getBinding<BottomSheetReadyBinding>(sheet().view!!)!!.btnBookTrialId)
        assertNotNull(waitFor { activity.supportFragmentManager.findFragmentByTag("bookFreeClassStep2") as? ParentInfoFragment })
        tap(DataBindingUtil.getBinding<BottomSheetReadyBinding>(sheet().view!!)!!.btnQuizId)
        assertEquals(R.id.dailyQuizFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it == R.id.dailyQuizFragment } })
    }
}
