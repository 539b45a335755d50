package com.app.campk12.coding.feed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.di.AppComponentImpl
import app.di.data.db.DuelSocketTestSupport
import app.di.data.db.SocketClient
import app.analytics.events.UrlOpener
import app.storage.AppPreferences
import app.ui.binding.FeedAdminEventItemBinding
import app.ui.binding.FeedBinding2
import app.ui.binding.FeedFragmentBinding2
import app.ui.binding.FeedItemBinding2
import app.ui.binding.FeedItemBinding3
import app.ui.binding.FeedItemBindingImpl2
import app.ui.binding.FeedPostBinding
import app.ui.binding.RowItemBinding
import app.ui.binding.VisibilityBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.common.youtube.YoutubePlayerActivity
import com.app.campk12.coding.feed.ui.fragments.FeedFragment
import com.app.campk12.coding.main.ui.MainActivity
import feed.media.ui.ChallengeFeedFragment
import feed.media.ui.CourseInfoDialog
import feed.media.ui.MediaFeedFragment
import feed.ui.adapters.FeedAdapter
import feed.ui.adapters.FeedAdapter.FeedItemType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.BackendStub
import java.time.Duration
import java.util.TimeZone

/** The feed tab from the bottom navigation, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    companion object {
        val backend: BackendStub = DuelSocketTestSupport.backend
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", backend.url()) }
    }

    @After fun disconnect() = SocketClient.disconnect()

    private fun <T> waitFor(done: () -> T?): T? {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); done()?.let { return it }; Thread.sleep(25) }
        return null
    }

    private fun call(path: String, token: String, json: String? = null): JSONObject = JSONObject(OkHttpClient().newCall(Request.Builder()
        .url(backend.url() + path).header("Authorization", "Bearer $token")
        .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute().body!!.string())

    private lateinit var token: String
    private lateinit var prefs: AppPreferences

    /** Signs ben in and opens the feed tab; returns it once the first page shows. */
    private fun feed(): FeedFragment {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val (id, t) = DuelSocketTestSupport.login("ben@mail.example", "ben12345")
        token = t
        // What sign-in stores: the token and the profile.
        prefs = (app.appComponent as AppComponentImpl).preferencesProvider.get().apply {
            setToken(t)
            saveLong(lastFeedFetchKey, System.currentTimeMillis()) // the last visit's load
            setUserProfile(Profile(id, "Ben Thomas", "", coin = 180, grade = 7, email = "ben@mail.example", userName = "ben",
                parentName = "", parentPhone = "+919800000002", profileImage = ""))
        }
        // A user's taps put the window in touch mode, where a card that turns clickable takes no focus (out of it,
        // focus lands on a card header bound a frame late and the list scrolls back to show it).
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_feed).performClick()
        val f = waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<FeedFragment>()?.firstOrNull() }!!
        assertNotNull(waitFor { f.feedAdapter.takeIf { it.itemCount > 1 } })
        assertNotNull(waitFor { prefs.getLong(prefs.lastFeedAvailabilityCheckKey).takeIf { it > 0 } }) // the tab's own check
        return f
    }

    private fun FeedFragment.position(type: FeedItemType) = (0 until feedAdapter.itemCount - 1).first { feedAdapter.getFeed(it)!!.type == type }

    /** The card of [type], scrolled into view. */
    private inline fun <reified B> FeedFragment.card(type: FeedItemType): B {
        val pos = position(type)
        binding!!.grid.scrollToPosition(pos)
        return waitFor { (binding!!.grid.findViewHolderForAdapterPosition(pos) as FeedAdapter.FeedViewHolder?)?.binding as B? }!!
    }

    @Test
    fun feedListPagesToTheEndAndOpensCards() {
        val f = feed()
        val types = (0 until f.feedAdapter.itemCount - 1).map { f.feedAdapter.getFeed(it)!!.type }
        // Every seeded card type shows (a quiz card comes only once someone answers: see the new-posts test).
        assertTrue(types.toString(), types.containsAll(FeedItemType.values().toSet() - FeedItemType.QUIZ))
        // Duel wins: a pager of won challenges, the feed user's score as the winner's.
        val duels = f.card<FeedFragmentBinding2>(FeedItemType.CHALLENGE_EVENT)
        assertEquals(2, duels.mediaViewpager.adapter!!.itemCount)
        val page = waitFor { f.childFragmentManager.fragments.filterIsInstance<ChallengeFeedFragment>().firstOrNull { it.binding != null } }!!
        assertEquals("80", page.binding!!.winnerParticipateScore.text.toString())
        // The pinned welcome post tells its age from the day it was posted.
        assertEquals(app.analytics.events.TimeAgoFormatter.formatRelative(java.util.Date.from(java.time.Instant.parse("2024-07-01T10:00:00Z"))),
            f.card<FeedPostBinding>(FeedItemType.ADMIN_BASIC_POST).dateView.text.toString())
        // An event post shows its own texts.
        assertEquals("Kids Hackathon", f.card<FeedAdminEventItemBinding>(FeedItemType.ADMIN_EVENT_POST).authorText.text.toString())
        // That event comes without media or title, and a text-only post (no media) shows its text.
        val tip = (0 until f.feedAdapter.itemCount - 1).first { f.feedAdapter.getFeed(it)!!.basicPost?.activityId == "a3" }
        f.binding!!.grid.scrollToPosition(tip)
        assertEquals("Read every option before you answer.", waitFor { ((f.binding!!.grid.findViewHolderForAdapterPosition(tip) as FeedAdapter.FeedViewHolder?)?.binding as FeedPostBinding?)?.description?.text?.toString() })
        // Scrolling onto the last row asks for the next page; an empty one ends paging and shows the footer.
        val grid = f.binding!!.grid
        grid.scrollBy(0, 20000)
        assertNotNull(waitFor { f.feedViewModel.endReached.value!!.takeIf { it } })
        // Past the end, scrolling down again asks for nothing more and adds no rows.
        repeat(2) { grid.scrollBy(0, -300); grid.scrollBy(0, 20000); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(2, f.feedViewModel.pageNumber)
        assertEquals(types.size + 1, f.feedAdapter.itemCount)
        val footer = grid.findViewHolderForAdapterPosition(types.size) as FeedAdapter.FeedViewHolder
        assertEquals(View.VISIBLE, (footer.binding as VisibilityBinding).container.visibility)
        // A project card opens the project's details.
        f.card<FeedItemBinding3>(FeedItemType.PROJECT_PUBLISHED).root.performClick()
        assertNotNull(waitFor { f.requireActivity().supportFragmentManager.findFragmentByTag("projectDetails") })
    }

    @Test
    fun backFromAProfileOpenedFromTheFeedShowsTheFeedAgain() {
        val f = feed()
        val activity = f.requireActivity() as MainActivity
        Thread.sleep(400) // the click throttle
        f.card<FeedBinding2>(FeedItemType.STREAK).actionBar.root.performClick()
        assertNotNull(waitFor { activity.navController.currentDestination?.id?.takeIf { it != R.id.navigation_feed } })
        activity.onBackPressedDispatcher.onBackPressed()
        val again = waitFor { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<FeedFragment>()?.firstOrNull()?.takeIf { it.view != null } }!!
        assertNotNull(waitFor { again.binding?.grid?.takeIf { it.layoutManager != null && it.childCount > 0 } })
    }

    @Test
    fun eventTimeReadsInTheDeviceZone() {
        // The seeded event starts at 2030-01-10T10:00Z, which is 3:30 PM in India.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertTrue(feed().card<FeedAdminEventItemBinding>(FeedItemType.ADMIN_EVENT_POST).eventTime.text.contains("03:30 PM"))
        } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun likeAndUnlikeCards() {
        val f = feed()
        fun post() = call("v2/public/feed/lazyRead?limit=20", token).getJSONArray("result").let { r -> (0 until r.length()).map { r.getJSONObject(it) } }
            .first { it.optJSONObject("basicPost")?.getString("activityId") == "a1" }.getJSONObject("basicPost")
        val card = f.card<FeedPostBinding>(FeedItemType.ADMIN_BASIC_POST)
        card.countView.performClick()
        assertEquals("5", card.countView.text.toString())
        assertTrue(card.countView.isSelected)
        assertNotNull(waitFor { post().takeIf { it.getBoolean("isLiked") && it.getInt("totalLikes") == 5 } })
        card.countView.performClick()
        assertEquals("4", card.countView.text.toString())
        assertNotNull(waitFor { post().takeIf { !it.getBoolean("isLiked") && it.getInt("totalLikes") == 4 } })
        // A project card's like goes through the project call and comes back into the card.
        Thread.sleep(350) // clicks closer than 300 ms are dropped
        f.card<FeedItemBinding3>(FeedItemType.PROJECT_PUBLISHED).dateView.performClick()
        val project = f.feedAdapter.getFeed(f.position(FeedItemType.PROJECT_PUBLISHED))!!.project!!
        assertNotNull(waitFor { project.takeIf { it.isLiked } })
        assertEquals(true, call("v2/public/project/p1", token).getJSONObject("body").getBoolean("is_liked"))
    }

    @Test
    fun newPostsPromptAfterTheCheckAndRefresh() {
        val f = feed()
        val title = f.binding!!.title
        assertEquals(View.GONE, title.visibility)
        // asha answers a quiz: a new quiz card on the backend.
        call("v2/protected/quiz/answer", DuelSocketTestSupport.login("asha@mail.example", "asha1234").second, """{"questionId":"q1","answer":"b"}""")
        // The check runs at most every 15 s of wall time; the tab's own check was just now.
        prefs.saveLong(prefs.lastFeedAvailabilityCheckKey, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertNotNull(waitFor { title.takeIf { it.visibility == View.VISIBLE } })
        assertEquals(f.getString(R.string.feed_new_posts), title.text.toString())
        title.performClick()
        assertNotNull(waitFor { f.feedAdapter.getFeed(1)?.takeIf { it.type == FeedItemType.QUIZ } }) // under the pinned post
        assertEquals(View.GONE, title.visibility)
    }

    @Test
    fun mediaOpensACustomTabOrThePlayer() {
        val f = feed()
        val pager = f.card<FeedPostBinding>(FeedItemType.ADMIN_BASIC_POST).mediaViewpager
        fun page(i: Int): MediaFeedFragment { pager.currentItem = i; return waitFor { f.childFragmentManager.fragments.filterIsInstance<MediaFeedFragment>().firstOrNull { it.arguments!!.getString("media_type") == listOf("image", "video")[i] && it.view != null } }!! }
        val image = page(0)
        (image.requireView() as ViewGroup).getChildAt(0).performClick()
        val tab = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals("https://site.example/quiz?user=Ben Thomas", tab.dataString)
        (page(1).requireView() as ViewGroup).getChildAt(0).performClick()
        val video = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, video.component!!.className)
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, video).setup().get()
        assertNotNull(player.playerListener)
        // Each placeholder is filled from the stored profile.
        UrlOpener.fillPlaceholders(f.requireContext(), "https://site.example/f?n=USER_NAME&m=USER_MOBILE&g=USER_GRADE&e=USER_EMAIL", prefs)
        assertEquals("https://site.example/f?n=Ben Thomas&m=+919800000002&g=7&e=ben@mail.example",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun courseInfoSheet() {
        val f = feed()
        f.card<FeedItemBinding2>(FeedItemType.NEW_ENROLLMENT).titleView.performClick()
        val sheet = waitFor { f.childFragmentManager.findFragmentByTag("courseInfo") as CourseInfoDialog? }!!
        val rows = RowItemBinding.bind(sheet.requireView())
        assertEquals("Game Development with Scratch", rows.titleText.text.toString())
    }
}
