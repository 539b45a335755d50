/*
 * Drives MainActivity under Robolectric against an HTTP backend started once for the class,
 * checking the home dashboard, the notifications list and the free-class booking flow. Each test
 * first seeds the backend with direct HTTP calls such as logins, friend requests, likes and
 * challenge results. It then signs a user in by writing a fresh login reply into the app's
 * preferences, and only after that builds the activity. The helpers waitFor, shown, home,
 * openNotifications and row poll the main looper until the nav host's screens or list rows appear.
 * The shared SocketClient is disconnected after every test.
 */
package com.app.campk12.coding.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.TimeAgoFormatter
import app.auth.model.SignInUserBody
import app.booking.parentinfo.ImageFragment
import app.booking.parentinfo.ParentInfoFragment
import app.booking.parentinfo.TrialGradeFragment
import app.camp.adapters.NotificationAdapter
import app.di.AppComponentImpl
import app.network.model.ApiResponse
import app.profile.friends.actions.image.ProjectDetailsFragment
import app.ui.binding.DetailBinding
import app.ui.binding.FormBinding
import app.util.toProfile
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.HomeFragment
import com.app.campk12.coding.home.ui.fragment.NotificationFragment
import com.app.campk12.coding.main.ui.MainActivity
import app.di.data.db.SocketClient
import app.ui.binding.LessonStatusBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** The home area: the dashboard, the notifications and the free-class booking, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Every test in the class uses this one backend instance, so changes one test makes on it are
     * seen by later tests; the booking test puts back the events it clears.
     */
    companion object {
        lateinit var backend: BackendStub
        @JvmStatic @BeforeClass fun start() { backend = BackendStub.start(0); System.setProperty("app.api.url", backend.url()) }
        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    /**
     * SocketClient is called statically, so its connection is not tied to one test's activity;
     * closing it after every test keeps a connection from carrying into the next test.
     */
    @After fun closeSocket() = SocketClient.disconnect()

    /** Runs the main looper, its clock moving (the notifications' first page waits 300 ms), until [done] gives a value. */
    private fun <T> waitFor(done: () -> T?): T? {
        // Each of up to 200 rounds advances the looper clock by 25 ms, runs the tasks now due and
        // checks done. The 20 ms sleep gives background threads, such as HTTP replies, real time
        // to finish. In the worst case that is 5 s of looper time and at least 4 s of wall time
        // before null is returned, which callers turn into a failure with !!.
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); done()?.let { return it }; Thread.sleep(20) }
        return null
    }

    /**
     * Sends a raw request and returns the body text, adding a bearer header only when a token is
     * given. A null json sends no body, which OkHttp requires for GET.
     */
    private fun call(method: String, path: String, json: String?, token: String? = null): String = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .apply { token?.let { header("Authorization", "Bearer $it") } }.method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /**
     * Each call logs in afresh, using the password of one of the four users in the map. An unknown
     * name interpolates the text null as the password. The TypeToken keeps the generic type, so
     * Gson builds a SignInUserBody rather than a map.
     */
    private fun login(user: String) = Gson().fromJson<ApiResponse<SignInUserBody>>(call("POST", "v2/public/auth/login", """{"email":"$user@mail.example","password":"${mapOf("asha" to "asha1234", "ben" to "ben12345", "chitra" to "chitra123", "dev" to "dev12345")[user]}"}"""),
        object : TypeToken<ApiResponse<SignInUserBody>>() {}.type).body!!

    /**
     * The screens live as children of the activity's primary navigation fragment; the !! throws if
     * none is set yet.
     */
    private val MainActivity.shown get() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    /** Signs [user] in (profile and token stored as the sign-in reply does) and starts MainActivity. */
    private fun start(user: String): MainActivity {
        // The profile and token must be stored before the activity is built, so MainActivity
        // starts already signed in.
        val reply = login(user)
        ((RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get().apply { saveProfile(reply.toProfile()); setToken(reply.token) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The home tab MainActivity opens on, loaded. */
    private fun home(user: String): Pair<MainActivity, HomeFragment> {
        val activity = start(user)
        // A present HomeFragment is not enough: the wait goes on until its view model's homeData
        // holds the dashboard reply.
        return activity to waitFor { activity.shown.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.viewModel.homeData.value != null } }!!
    }

    private fun openNotifications(activity: MainActivity, home: HomeFragment): RecyclerView {
        home.binding!!.notification.performClick()
        // The tap on the bell navigates asynchronously, so the list is looked up again on each
        // round until the notifications fragment's view exists.
        val list = waitFor { activity.shown.filterIsInstance<NotificationFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }!!
        // With an empty adapter the position is -1, so no holder is found and the wait continues.
        // Once the last row is laid out, every row of the loaded page exists for the caller to
        // count.
        assertNotNull(waitFor { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.takeIf { list.adapter!!.itemCount > 0 } })
        return list
    }

    /** The notifications screen's row of that type, scrolled to and laid out. */
    private fun row(activity: MainActivity, type: String): View = waitFor {
        // The list is looked up afresh on every round, because the notifications fragment and its
        // view can be replaced while the test navigates away and back.
        activity.shown.filterIsInstance<NotificationFragment>().firstOrNull()?.let { f -> f.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
            val i = f.adapter.notifications.indexOfFirst { it.type == type }
            // A holder exists only for a laid-out position: the scroll requests layout, and a
            // later round of waitFor's looper run finds the row.
            list.scrollToPosition(i); list.findViewHolderForAdapterPosition(i)?.itemView } }
    }!!

    @Test
    fun homeShowsStatsBadgeLiveEventAndCardsAndOpensATopPerformer() {
        // Chitra's request gives dev an unread friend-request notification, and the challenge
        // result puts Ben at the top of the performers checked below.
        call("POST", "v2/user/friends/request_send", """{"recepient":"dev"}""", login("chitra").token)
        backend.recordChallenge("ben", 80, "chitra", 50)
        val me = call("GET", "v2/user/me", null, login("dev").token)
        val (activity, home) = home("dev")
        val b = home.binding!!
        // The number is pulled from the raw /me JSON with a regex; the first "coins" key in the
        // reply is the one compared.
        assertEquals(Regex("\"coins\":(\\d+)").find(me)!!.groupValues[1], b.coinsCount.text.toString())
        // The badge shows the server's unread count.
        assertEquals(Regex("\"notifications\":(\\d+)").find(me)!!.groupValues[1], b.notificationCount.text.toString())
        assertEquals(View.VISIBLE, b.notificationCount.visibility)
        // The seed's first event starts in an hour: its card counts down to it.
        assertEquals(View.VISIBLE, b.liveEventViewStub.root.visibility)
        assertEquals("Build your first website", b.liveEventViewStub.eventName.text.toString())
        // Whether the timer reads 0h:59m:<s>s or exactly 1h:0m:0s depends on the time between
        // seeding and rendering; the message argument prints the actual text on failure.
        assertTrue(b.liveEventViewStub.timerView.text.toString(), Regex("(0h:59m:\\d+s|1h:0m:0s)").matches(b.liveEventViewStub.timerView.text))
        // Its Join opens the event.
        assertEquals("Join", b.liveEventViewStub.action1.text.toString())
        b.liveEventViewStub.action1.performClick()
        // nextStartedActivity removes and returns the intent the Join click fired; its data is the
        // event link.
        assertEquals("https://site.example/live/e1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, b.quizDashboardCard.root.visibility)
        // This week's winner leads the top performers; a tap opens that profile.
        assertEquals("Ben Thomas", b.firstPerformerName.text.toString())
        b.firstPerformer.performClick()
        // The wait holds until the top of the back stack is the profile destination, and then
        // reads its userName argument.
        assertEquals("ben", waitFor { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.navigation_profile }?.arguments?.getString("userName") })
        activity.navController.popBackStack()
        // Navigating to the profile and back may rebuild the home view, so the binding is fetched
        // again instead of reusing b.
        val back = waitFor { activity.shown.filterIsInstance<HomeFragment>().firstOrNull()?.binding }!!
        back.oneOnOneDashboardCard.root.performClick()
        // The takeIf keeps waiting until the destination has left home.
        assertEquals(R.id.oneOnOneReadyChallengeFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
    }

    @Test
    fun notificationsAcceptRejectAndMarkReadOnLeaving() {
        call("POST", "v2/user/friends/request_send", """{"recepient":"asha"}""", login("dev").token)
        call("POST", "v2/user/friends/request_send", """{"recepient":"asha"}""", login("chitra").token)
        val (activity, home) = home("asha")
        val list = openNotifications(activity, home)
        // Two requests were sent, one from dev and one from chitra, so the first page holds
        // exactly two rows.
        assertEquals(2, list.adapter!!.itemCount)
        // The row order comes from the server, so dev's row is found by sender. The other row is
        // then 1 - dev: if dev is 0 it is 1, and if dev is 1 it is 0.
        val dev = (list.adapter as NotificationAdapter).notifications.indexOfFirst { it.appNotificationPayload?.senderDetails?.username == "dev" }
        val devRow = (list.findViewHolderForAdapterPosition(dev) as NotificationAdapter.NotificationViewHolder).binding as DetailBinding
        // The row reads the sender's request and offers Accept and Reject.
        assertEquals(listOf("Dev Mehta sent you a friend request", "Accept", "Reject"), listOf(devRow.footerView, devRow.primaryButton, devRow.secondaryButton).map { it.text.toString() })
        devRow.primaryButton.performClick()
        assertEquals("Dev Mehta is now in your camp", devRow.footerView.text.toString())
        // Reject, tapped twice quickly: the second tap finds its row gone and removes nothing.
        (list.findViewHolderForAdapterPosition(1 - dev) as NotificationAdapter.NotificationViewHolder).let { repeat(2) { _ -> (it.binding as DetailBinding).secondaryButton.performClick() } }
        assertEquals(1, list.adapter!!.itemCount)
        val token = login("asha").token
        // The accept reaches the server asynchronously, so the friends list is polled until dev
        // appears in it.
        assertNotNull(waitFor { call("GET", "v2/user/friends/all", null, token).takeIf { it.contains("\"dev\"") } })
        assertFalse(call("GET", "v2/user/friends/requests", null, token).contains("chitra"))
        activity.onBackPressedDispatcher.onBackPressed()
        // Leaving marks all read: the server's page has no unread one left.
        assertNotNull(waitFor { call("GET", "protected/notifications/getAllNotifications/0/10", null, token).takeIf { !it.contains("\"hasRead\":false") } })
    }

    @Test
    fun notificationTapsOpenTheProjectADeepLinkTheProfileAndTheFeed() {
        val dev = login("dev").token
        call("POST", "v2/user/friends/request_send", """{"recepient":"ben"}""", dev)
        call("POST", "protected/projects/likeProject", """{"pid":"p3","likes":true}""", dev)
        val (activity, home) = home("ben")
        home.binding!!.notification.performClick()
        row(activity, "PROJECT_APPRECIATION").performClick()
        // The project row opens a fragment tagged projectDetails on the activity's manager; its
        // urlSlug is owner/slug.
        assertEquals("ben/weather-bot", waitFor { activity.supportFragmentManager.findFragmentByTag("projectDetails") as ProjectDetailsFragment? }!!.requireArguments().getString("urlSlug"))
        // A general row reads its age.
        val custom = DataBindingUtil.getBinding<LessonStatusBinding>(row(activity, "CUSTOM"))!!
        // The expected text is computed with the same formatter from the row's createdAt, so the
        // check does not depend on the clock. The next line rules out both being empty.
        assertEquals(TimeAgoFormatter.formatIsoRelative(custom.item.createdAt), custom.subtitleView.text.toString())
        assertTrue(custom.subtitleView.text.isNotEmpty())
        row(activity, "CUSTOM").performClick()
        val link = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        // Class and data are compared as one pair, so a failure shows both. The link is routed
        // back into MainActivity with the URL as its data.
        assertEquals(MainActivity::class.java.name to "https://codingschool.example/quiz", link.component!!.className to link.dataString)
        row(activity, "FRIEND_REQUEST_RECEIVED").performClick()
        assertEquals("dev", waitFor { activity.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.navigation_profile }?.arguments?.getString("userName") })
        activity.navController.popBackStack()
        row(activity, "PINNED_FEED_POSTED").performClick()
        // The wait holds until the destination leaves the notifications screen.
        assertEquals(R.id.navigation_feed, waitFor { activity.navController.currentDestination?.id?.takeIf { it != R.id.evsaVoNotificationsFragment } })
    }

    @Test
    fun bookingFromTheBannerRefusesAnInvalidParentEmailThenBooksAndOpensTheSlotPage() {
        // No live event: the home shows its banners and, once, the booking landing for a user who may book.
        val events = BackendStub::class.java.getDeclaredField("events").apply { isAccessible = true }.get(backend) as MutableList<*>
        // The backend's private events list is copied and then cleared through reflection, so home
        // finds no live event. The finally block restores it even if an assertion fails.
        val saved = events.toList(); events.clear()
        try {
            // Ben's coin count before booking, read from his login profile; the final check adds
            // 50 to it, so 120 would become 170.
            val coins = login("ben").toProfile()!!.coin
            val first = start("ben")
            assertEquals(R.id.fragmentBookFreeClass, waitFor { first.navController.currentDestination?.id?.takeIf { it != R.id.navigation_home } })
            first.findViewById<TextView>(R.id.turtle_img).let { assertEquals("Skip", it.text.toString()); it.performClick() } // skipped: the next start stays home
            assertNotNull(waitFor { first.navController.currentDestination?.id?.takeIf { it == R.id.navigation_home } })
            // The second activity reads the same preferences, which now hold the skip, so it opens
            // on home.
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Both banners, one dot each.
            val home = waitFor { activity.shown.filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.binding?.bookFreeClassCard?.pageIndicator?.childCount == 2 } }!!
            assertEquals(View.VISIBLE, home.binding!!.bookFreeClassCard.root.visibility)
            // Swipes to a banner's page: its image.
            fun page(i: Int, link: String): View { home.binding!!.bookFreeClassCard.bookFreeClassViewPager.setCurrentItem(i, false)
                return waitFor { home.childFragmentManager.fragments.filterIsInstance<ImageFragment>().firstOrNull { it.arguments?.getString("action") == link }?.view?.findViewById<View>(R.id.image_view) }!! }
            // A banner's placeholders are filled from the profile.
            page(1, "https://site.example/courses?grade=USER_GRADE").performClick()
            assertEquals("https://site.example/courses?grade=7", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
            page(0, "https://codingschool.example/book-trial/v1").performClick()
            // The grade picker appears first; the gradeList sheet's done button confirms a grade
            // before Continue is tapped.
            val grade = waitFor { home.childFragmentManager.fragments.filterIsInstance<TrialGradeFragment>().firstOrNull()?.binding }!!
            waitFor { activity.supportFragmentManager.findFragmentByTag("gradeList")?.view }!!.findViewById<View>(R.id.grade_list_done).performClick()
            grade.continueBtn.performClick()
            val parent = waitFor { home.childFragmentManager.fragments.filterIsInstance<ParentInfoFragment>().firstOrNull()?.view }!!
            val form = DataBindingUtil.getBinding<FormBinding>(parent)!!
            assertEquals("Tell us about the parent" to "Continue", form.title.text.toString() to form.continueBtn.text.toString())
            form.parentNameView.setText("Parent Name")
            form.parentEmailView.setText("bad@")
            form.haveLaptop.rootLayout.performClick()
            // The name and laptop choice are set first, and "bad@" must still be refused with the
            // email error.
            form.continueBtn.performClick()
            assertEquals("Please enter valid parent's email.", form.parentEmailRoot.error)
            form.parentEmailView.setText("parent@mail.example")
            Thread.sleep(350) // the sheet's click throttle (wall clock)
            form.continueBtn.performClick()
            val opened = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
            assertTrue(opened.dataString!!, opened.dataString!!.startsWith("https://coding-classes.example/slot-booking/lead"))
            // The booking's coins (the product config's 50) are added.
            assertEquals("${coins + 50}", waitFor { home.binding!!.coinsCount.text.toString().takeIf { it == "${coins + 50}" } })
        } finally {
            // The cast is needed because a MutableList<*> cannot take additions.
            @Suppress("UNCHECKED_CAST") (events as MutableList<Any?>).addAll(saved)
        }
    }
}
