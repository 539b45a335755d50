/*
 * Runs MainActivity under Robolectric, signed in as asha against the backend from
 * DuelSocketTestSupport, and checks three behaviours. These are how often the new-feed check runs,
 * the flexible in-app update banner driven by FakeAppUpdateManager, and the screen and app timers.
 * A shadow replaces FirebaseAnalytics.logEvent and records each event in a shared list that the
 * timer test reads. Each test starts after the startup provider has run, a token is stored and the
 * activity is set up with home bound, and the socket is closed after each test.
 */
package com.app.campk12.coding.main.ui

import android.os.*
import android.view.*
import androidx.startup.InitializationProvider
import app.analytics.events.TimerEvent
import app.di.AppComponentImpl
import app.di.data.db.*
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.*
import java.time.Duration

/** The new-feed poll, the in-app update and the app and screen time from MainActivity, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainJobsTest.Events::class])
class MainJobsTest {
    /** Records what reaches Firebase Analytics, which can't post from here. */
    @Implements(FirebaseAnalytics::class)
    class Events {
        /**
         * The list lives in a companion, so it persists across tests; the timer test clears it
         * first.
         */
        companion object { val logged = mutableListOf<Pair<String, Bundle?>>() }
        /**
         * Under Robolectric, this method runs in place of FirebaseAnalytics.logEvent.
         */
        @Implementation fun logEvent(name: String, params: Bundle?) { logged += name to params }
    }

    companion object {
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", DuelSocketTestSupport.backend.url()) }
    }

    private val prefs get() = ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()

    /**
     * Unlike a clock-advancing wait, idle() runs only the tasks already due. Up to 800 rounds with
     * a 25 ms sleep allow about 20 s of wall time, after which it fails with the label.
     */
    private fun <T> waitFor(what: String, done: () -> T?): T {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("timed out waiting for $what")
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before fun openMain() {
        // The host starts the app's startup provider (ProcessLifecycleOwner, which MainApplication observes).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.app.campk12.coding.androidx-startup")
        // The second value of the login pair is the token.
        prefs.setToken(DuelSocketTestSupport.login("asha@mail.example", "asha1234").second)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("home") { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()?.binding }
    }

    @After fun closeSocket() = SocketClient.disconnect()

    @Test
    fun newFeedIsAskedForAtMostEvery15Seconds() {
        // The stored value is the time of the last feed check, so it changes only when a check
        // runs.
        val key = prefs.lastFeedAvailabilityCheckKey
        // The home screen's start asked once.
        val first = waitFor("first check") { prefs.getLong(key).takeIf { it > 0 } }
        activity.binding.bottomNav.selectedItemId = com.app.campk12.coding.R.id.navigation_profile
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        // A tab switch within the 15 s window leaves the stored time unchanged.
        assertEquals(first, prefs.getLong(key))
        // Backdating the stored time by 15 s puts the window in the past, so the next tab switch
        // must check again and store a later time.
        prefs.saveLong(key, System.currentTimeMillis() - 15_000)
        activity.binding.bottomNav.selectedItemId = com.app.campk12.coding.R.id.navigation_my_camp
        waitFor("second check") { prefs.getLong(key).takeIf { it > first } }
    }

    @Test
    fun flexibleUpdateDownloadsAndPromptsToInstall() {
        val fake = activity.inAppUpdateManager.appUpdateManager as FakeAppUpdateManager
        val banner = activity.binding.appUpdateView
        assertEquals(View.GONE, banner.root.visibility) // no update yet: no banner
        fake.setUpdateAvailable(1000)
        // Cycling the activity makes it check for the update that was just made available.
        controller.pause().stop().start().resume()
        waitFor("update banner") { banner.checkUpdateView.takeIf { it.visibility == View.VISIBLE && banner.root.alpha == 1f } }
        banner.appUpdateLayout.performClick()
        assertTrue(fake.isConfirmationDialogVisible)
        fake.userAcceptsUpdate(); fake.downloadStarts(); fake.setTotalBytesToDownload(200); fake.setBytesDownloaded(50)
        shadowOf(Looper.getMainLooper()).idle()
        // 50 of 200 bytes is 25 percent, formatted into the progress string.
        assertEquals(activity.getString(com.app.campk12.coding.R.string.update_download_progress).format(25), banner.progressDesc.text.toString())
        assertEquals(listOf(true, false, false), listOf(banner.progressDesc.isShown, banner.actionView.isShown, banner.appUpdateClose.isShown)) // no Update / Not now
        fake.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(com.app.campk12.coding.R.string.install), banner.install.text.toString())
        assertEquals(listOf(true, false, false), listOf(banner.install.isShown, banner.actionView.isShown, banner.appUpdateClose.isShown))
        banner.install.performClick()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun screenAndAppTimesAreStoredAndPosted() {
        Events.logged.clear()
        // A visit to the feed tab is timed too.
        activity.binding.bottomNav.selectedItemId = com.app.campk12.coding.R.id.navigation_feed
        // The short sleep makes the feed visit take measurable time, so total_time can be above
        // zero.
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        activity.binding.bottomNav.selectedItemId = com.app.campk12.coding.R.id.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Events.logged.first { it.first == TimerEvent.FEED_TIMER_START.value }.second!!.getLong("total_time") > 0)
        Thread.sleep(20)
        controller.pause().stop()
        // The home screen's visit is posted as its event when it stops.
        val home = Events.logged.first { it.first == TimerEvent.HOME_TIMER_START.value }.second!!
        assertTrue(home.getLong("end_time") > home.getLong("start_time") && home.getLong("total_time") > 0)
        // The app's time in the foreground is stored when it goes to the background ...
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val stored = prefs.applicationTimeTrackerData!!
        assertTrue(stored.startTime > 0 && stored.endTime >= stored.startTime)
        // ... and posted by the app's next start.
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
        val app = Events.logged.last { it.first == TimerEvent.USER_APP_TIME_TRACKER.value }.second!!
        assertEquals(stored.endTime, app.getLong("end_time"))
        assertNotNull(app.getString("date"))
    }
}
