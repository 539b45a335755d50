package app.reminder

import android.app.*
import android.content.*
import android.os.*
import app.di.AppComponentImpl
import app.di.data.db.*
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.notifications.*
import com.google.firebase.messaging.RemoteMessage
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The daily reminder, push messages and the default 19:00 reminder, with their rules. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { System.setProperty("app.api.url", DuelSocketTestSupport.backend.url()) }
    }

    @After fun closeSocket() = SocketClient.disconnect()

    // ReminderScheduler keeps the first AlarmManager it gets: this test's application has its own.
    @Before fun alarmManager() { ReminderScheduler.alarmManager = app.getSystemService(AlarmManager::class.java) }

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = ((app as MainApplication).appComponent as AppComponentImpl).preferencesProvider.get()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun logIn() {
        prefs.setToken(DuelSocketTestSupport.login("asha@mail.example", "asha1234").second)
        prefs.userProfile = Profile(id = "asha", name = "Asha Rao", bio = "", grade = 6, email = "asha@mail.example",
            userName = "asha", parentName = "", parentPhone = "", profileImage = "")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mainScreenSetsThe19hReminderThatGreetsByFirstName() {
        logIn()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val alarm = alarms.nextScheduledAlarm!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(19, 0, AlarmManager.RTC_WAKEUP, AlarmManager.INTERVAL_DAY),
            listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), alarm.type, alarm.interval))
        assertEquals(alarm.triggerAtTime, prefs.getAlarmTime(0))
        // The alarm fires: its broadcast reaches the receiver, which greets the user.
        alarm.operation!!.send(); idle()
        val n = notifications.single()
        assertEquals("Hey Asha", shadowOf(n).contentTitle)
        assertEquals(app.getString(R.string.notification_content), shadowOf(n).contentText)
    }

    @Test
    fun reminderRules() {
        // A logged-out user gets no reminder from the main screen, and a firing alarm shows nothing.
        // The main screen finishes in onCreate, so Android starts it no further.
        Robolectric.buildActivity(MainActivity::class.java).create()
        assertNull(alarms.nextScheduledAlarm)
        app.sendBroadcast(ReminderScheduler.createReminderIntent(app, null)); idle()
        assertEquals(0, notifications.size)
        // A time the user chose is kept; a missing name greets "Buddy".
        logIn()
        prefs.setAlarmTime(12345L)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(12345L, prefs.getAlarmTime(0))
        assertNull(alarms.nextScheduledAlarm)
        AlarmBroadCastReceiver().onReceive(app, Intent()); idle()
        assertEquals("Hey Buddy", shadowOf(notifications.last()).contentTitle)
    }

    @Test
    fun pushMessageIsShownCountedAndOpensItsScreen() {
        logIn()
        val service = Robolectric.buildService(AppFirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("title", "New badge")
            .addData("body", "You earned a badge").addData("screen", "self_profile").build())
        val n = notifications.single()
        assertEquals("New badge" to "You earned a badge", shadowOf(n).contentTitle to shadowOf(n).contentText)
        assertEquals(1, prefs.notificationCount)
        // Its tap opens the main screen on the user's profile, through the navigation graph.
        val open = shadowOf(n.contentIntent).savedIntents.last()
        val main = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        idle()
        assertEquals(R.id.navigation_profile, main.navController.currentDestination?.id)
        // A new push token marks the device as no longer bound.
        prefs.saveBoolean(prefs.isUserDeviceBoundKey, true)
        service.onNewToken("token-2")
        assertFalse(prefs.preferences.getBoolean(prefs.isUserDeviceBoundKey, true))
    }
}
