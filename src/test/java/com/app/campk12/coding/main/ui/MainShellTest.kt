/*
 * Drives MainActivity under Robolectric against a local HTTP backend that is started once per
 * class and reaches the app through the app.api.url system property. One test signs in over plain
 * OkHttp and saves the token before it builds the activity. The other builds the activity with no
 * token and expects to be sent to sign-in. waitFor polls the main looper until a probe returns
 * non-null, so loads and navigation settle before each assertion.
 */
package com.app.campk12.coding.main.ui

import android.os.Looper
import android.view.View
import app.di.AppComponentImpl
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.ui.AuthActivity
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The main shell: MainActivity for a logged-in user and a logged-out one, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        lateinit var backend: BackendStub
        /**
         * The property is set in the same step as the start, so it is in place before any test
         * builds an activity.
         */
        @JvmStatic @BeforeClass fun start() { backend = BackendStub.start(0); System.setProperty("app.api.url", backend.url()) }
        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    private fun <T> waitFor(done: () -> T?): T? {
        // Each of up to 800 rounds drains the main looper, tries the probe and sleeps 25 ms. A
        // probe therefore gets about 20 seconds (800 × 25 ms) before null comes back.
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    private val prefs get() = ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()

    private fun profile(rank: Int) = Profile(id = "asha", name = "Asha Rao", bio = "", rank = rank, grade = 6, email = "asha@mail.example",
        userName = "asha", parentName = "", parentPhone = "", profileImage = "")

    @Test
    fun loggedInUserGetsHomeAndBottomNavWithLeaderboardOnlyWithARank() {
        val login = OkHttpClient().newCall(Request.Builder().url(backend.url() + "v2/public/auth/login")
            .post("""{"email":"asha@mail.example","password":"asha1234"}""".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        // The token is cut from the raw body with a regex, and the !! fails the test at once if
        // there is no token field. It is saved before the activity is built, because a signed-out
        // MainActivity goes to sign-in.
        prefs.setToken(Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1])
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out for the position checks below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.binding.bottomNav
        assertEquals(View.VISIBLE, nav.visibility)
        // The tabs sit at the bottom, titled, below the nav host's screens.
        assertEquals(activity.binding.root.height, nav.bottom)
        assertTrue(nav.top > 0 && nav.top >= activity.findViewById<View>(R.id.nav_host_fragment).bottom)
        assertEquals(listOf("Home", "Feed", "Leaderboard", "My Camp", "Profile"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertNotNull(waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<HomeFragment>()?.firstOrNull()?.binding })
        // Without a rank (the home screen's refresh saved the server's; this user has none) the leaderboard tab opens the locked page.
        prefs.userProfile = profile(rank = 0)
        nav.findViewById<View>(R.id.navigation_leaderboard).performClick()
        // The probe ignores the home id, so polling goes on until navigation leaves home. With
        // rank 0 the destination is swipeRefreshFragment rather than the leaderboard.
        assertEquals(R.id.swipeRefreshFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
        prefs.userProfile = profile(rank = 3)
        // Going to the feed first makes the next leaderboard tap a real change of destination,
        // which the probe below detects by skipping the feed id.
        nav.findViewById<View>(R.id.navigation_feed).performClick()
        nav.findViewById<View>(R.id.navigation_leaderboard).performClick()
        assertEquals(R.id.navigation_leaderboard, waitFor { activity.navController.currentDestination?.id?.takeIf { it != R.id.navigation_feed } })
    }

    @Test
    fun loggedOutUserIsSentToAuth() {
        // It finishes in onCreate, so Android starts it no further.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // nextStartedActivity takes the first intent the activity started, and the !! fails if
        // that intent had no explicit component.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
