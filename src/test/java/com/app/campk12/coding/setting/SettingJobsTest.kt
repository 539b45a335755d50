/*
 * Checks the settings screen and the set-reminder screen in Robolectric, against the HTTP backend
 * and duel socket server that DuelSocketTestSupport runs. Each test signs asha in through logIn,
 * which stores a real token and a local profile, then builds the screen and acts through taps.
 * Alarms are read from the shadow of the application's AlarmManager, the same manager handed to
 * ReminderScheduler before each test. Started activities are read from the activity's shadow,
 * since Robolectric records them instead of launching them. The duel test plays the other side
 * itself with raw socket clients, and the logout test checks the backend directly over HTTP.
 */
package com.app.campk12.coding.setting

import android.app.*
import app.di.data.db.DuelSocketTestSupport.tap
import android.content.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil
import app.di.AppComponentImpl
import app.di.data.db.*
import app.reminder.ReminderScheduler
import app.ui.binding.*
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.ui.activities.*
import com.app.campk12.coding.splash.ui.SplashActivity
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.*
import java.time.Duration
import java.util.Calendar

/** The settings screen's controls, logout, and the set-reminder screen, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() {
            System.setProperty("app.api.url", DuelSocketTestSupport.backend.url())
            DuelSocketTestSupport.duel
        }
    }

    @After fun closeSocket() = SocketClient.disconnect()

    // ReminderScheduler keeps the first AlarmManager it gets: this test's application has its own.
    @Before fun alarmManager() { ReminderScheduler.alarmManager = app.getSystemService(AlarmManager::class.java) }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = ((app as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun logIn(): String {
        val (id, token) = DuelSocketTestSupport.login("asha@mail.example", "asha1234")
        prefs.setToken(token)
        prefs.userProfile = Profile(id = id, name = "Asha Rao", bio = "", grade = 6, email = "asha@mail.example",
            userName = "asha", parentName = "", parentPhone = "", profileImage = "")
        // The token is returned for tests that use the session outside the app: the socket
        // connections and the direct HTTP check.
        return token
    }

    /** A tap as a user makes it: past the screen's 300 ms click throttle (on the wall clock). */
    private fun handles(filter: IntentFilter) = shadowOf(app.packageManager).run {
        // Registers a made-up activity in another package with the given filter plus
        // CATEGORY_DEFAULT, which an implicit intent passed to startActivity must match. Without
        // it the mail and share intents would resolve to nothing. The component's class name ends
        // in the filter's first action, so the two filters get two separate components.
        val c = ComponentName("other.app", "other.app.Handler${filter.getAction(0)}")
        addActivityIfNotPresent(c); addIntentFilterForActivity(c, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Sets the time in the open time picker and presses OK. */
    private fun pick(hour: Int, minute: Int) = (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
        // OK's listener applies the time, and idling the main looper runs what it posts before the
        // test reads the alarm.
        updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Hour and minute of the trigger time in the default time zone, as Calendar.getInstance gives
     * them.
     */
    private fun hourMinute(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

    /**
     * The content view's first child is the layout root, which carries the settings screen's
     * FormBinding2.
     */
    private fun form(a: Activity) = DataBindingUtil.getBinding<FormBinding2>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * The label is the third child of the item's root, a TextView, so this depends on that
     * layout's child order.
     */
    private val IconLabelBinding.label get() = ((root as ViewGroup).getChildAt(2) as TextView).text.toString()

    @Test
    fun eachSettingsControlDoesWhatItsNameSays() {
        logIn()
        handles(IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        handles(IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = form(activity)

        fun opened(item: IconLabelBinding, label: String): Intent {
            // nextStartedActivity is null if the tap started nothing, and the caller then fails on
            // it.
            assertEquals(label, item.label); tap(item.root); return shadowOf(activity).nextStartedActivity
        }
        opened(b.firstItem, "Send feedback").let { assertEquals(Intent.ACTION_SENDTO, it.action); assertTrue(it.data.toString().startsWith("mailto:support@mail.example")) }
        opened(b.fourthItem, "Invite friends").let { assertEquals("Check this out on CampK12", it.getStringExtra(Intent.EXTRA_TEXT)) }
        assertEquals("https://www.site.example/terms", opened(b.lastItem, "Terms of service").data.toString())
        assertEquals("https://www.site.example/privacy", opened(b.sixthItem, "Privacy policy").data.toString())
        assertEquals("https://www.facebook.com/examplepage", opened(b.secondItem, "Follow us on Facebook").data.toString())
        assertEquals("https://twitter.com/ExamplePage", opened(b.thirdItem, "Follow us on Twitter").data.toString())
        assertEquals("Log out", b.fifthItem.label)

        // The reminder switch cancels and sets the daily alarm; the time row opens the time picker.
        assertTrue(b.toggle.isChecked)
        // Switched off, no alarm remains scheduled and the saved flag is false. The default of
        // true in getBoolean makes a missing key fail as well.
        tap(b.toggle)
        assertNull(alarms.nextScheduledAlarm)
        assertFalse(prefs.preferences.getBoolean(prefs.isAlarmSetKey, true))
        tap(b.toggle)
        // Switched on again, the alarm repeats with a one-day interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.nextScheduledAlarm!!.interval)
        tap(b.rootLayout)
        pick(8, 15)
        // Picking 8:15 gives 08:15 AM, so the status line uses 12-hour form with a zero-padded
        // hour.
        assertEquals(8 to 15, hourMinute(alarms.nextScheduledAlarm!!.triggerAtTime))
        assertEquals("08:15 AM", b.statusView.text.toString())

        tap(b.iconView)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun joinByIdTakesTheFreeSeatOfADuelStartedElsewhere() {
        val token = logIn()
        // Ben challenged asha on another device of hers and she accepted there; ben is in the game.
        val url = DuelSocketTestSupport.duel.url()
        val (benId, benToken) = DuelSocketTestSupport.login("ben@mail.example", "ben12345")
        val ready = mutableListOf<JSONObject>()
        // A raw socket for ben on the challenges namespace with its own device token. The
        // listeners are attached before connect, so no event is missed.
        val ben = DuelSocketTestSupport.client(url, "authToken=$benToken&deviceToken=device-b")
        ben.on("challenge:ready") { ready += it[0] as JSONObject }
        var benOnline = false
        ben.on("online_friends") { benOnline = true }
        ben.on("connect") { ben.emit("online") }
        val other = DuelSocketTestSupport.client(url, "authToken=$token&deviceToken=device-c")
        // asha's second device accepts whatever request arrives, naming ben as the sender.
        other.on("challenge:new_request_received") { other.emit("challenge:request_action", JSONObject().put("senderId", benId).put("action", "accepted")) }
        // ben sends the request only when asha's other device gets its online_friends reply, which
        // comes after it announced itself online.
        other.on("online_friends") { ben.emit("challenge:send_request", JSONObject().put("receiverId", prefs.userProfile!!.id)) }
        other.on("connect") { other.emit("online") }
        ben.connect()
        // asha's other device connects only after ben has had an online_friends reply, so ben is
        // online when the request goes out.
        DuelSocketTestSupport.await("ben online") { benOnline }
        other.connect()
        DuelSocketTestSupport.await("duel ready") { ready.isNotEmpty() }
        var joined = 0
        // The game namespace sits beside challenges on the same server, and the session token from
        // challenge:ready admits ben.
        val benGame = DuelSocketTestSupport.client(url.replace("/challenges", "/game"), "token=" + ready[0].getString("session_token"))
        // joined counts the keys of the participants object: 1 with ben alone, 2 once asha joins.
        benGame.on("game:player_joined") { joined = (it[0] as JSONObject).getJSONObject("participants").length() }
        benGame.connect()
        // The finally below closes all three sockets even when a wait fails.
        try {
            DuelSocketTestSupport.await("ben in the game") { joined == 1 }
            // Asha types the duel's id as she reads it, with a stray last letter that she deletes; the field upper-cases it.
            val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            val field = form(activity).inputField
            field.setText(ready[0].getString("session_id").lowercase() + "x")
            field.text.delete(field.length() - 1, field.length())
            // After the stray letter is deleted, the join button is enabled.
            assertTrue(form(activity).hintView.isEnabled)
            tap(form(activity).hintView)
            val join = shadowOf(activity).nextStartedActivity
            assertEquals(ChallengeActivity::class.java.name, join.component!!.className)
            // Robolectric only records the start, so the activity is built from the intent to make
            // asha actually join.
            Robolectric.buildActivity(ChallengeActivity::class.java, join).setup()
            // Each poll advances the main looper's clock by 200 ms, so delayed work of the join
            // can run. The wait ends when ben's game socket reports two participants.
            DuelSocketTestSupport.await("asha joined") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); joined == 2 }
        } finally { listOf(ben, other, benGame).forEach { it.close() } }
    }

    @Test
    fun logoutEndsTheSessionAndRestartsAtSplash() {
        val token = logIn()
        // Set before logout so the test can show that logout leaves the intro flag in place.
        prefs.introPreferences.edit().putBoolean("introSeen", true).apply()
        // A live socket is opened and awaited so the test can check that logout closes it.
        SocketClient.connect(token, "device-1").socket!!.connect()
        DuelSocketTestSupport.await("socket") { SocketClient.socket!!.connected() }
        val nm = app.getSystemService(NotificationManager::class.java)
        // A posted notification, so the test can check that logout clears it.
        nm.notify(5, NotificationCompat.Builder(app, "myCode").setContentTitle("x").build())
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = form(activity)
        tap(b.fifthItem.root)
        // await polls until the screen is finishing.
        DuelSocketTestSupport.await("splash") { activity.isFinishing }
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The old token is tried directly on the backend, and a 401 shows the session ended on the
        // server side as well as in the app.
        val me = URL(DuelSocketTestSupport.backend.url() + "v2/user/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, me.responseCode)
        assertFalse(prefs.isUserLoggedIn())
        assertTrue(prefs.introPreferences.getBoolean("introSeen", false))
        assertEquals(0, shadowOf(nm).allNotifications.size)
        DuelSocketTestSupport.await("socket closed") { !SocketClient.socket!!.connected() } // socket.io closes on its own thread
    }

    @Test
    fun setReminderScreenSchedulesThePickedTime() {
        logIn()
        val activity = Robolectric.buildActivity(SetReminderActivity::class.java).setup().get()
        val b = activity.binding!!
        // secondText opens the time picker and thirdText saves. The alarm then fires at 7:30, and
        // the same trigger time is what preferences store.
        tap(b.secondText)
        pick(7, 30)
        tap(b.thirdText)
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(7 to 30, hourMinute(alarm.triggerAtTime))
        assertEquals(alarm.triggerAtTime, prefs.getAlarmTime(0L))
        assertTrue(activity.isFinishing)
    }
}
