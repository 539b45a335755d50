/*
 * Schedules and cancels a daily repeating broadcast to AlarmBroadCastReceiver that carries the
 * profile's name as an extra. Both operations build the same intent with request code 100, so they
 * refer to one PendingIntent. Scheduling first cancels any existing alarm. cancelReminder sets
 * alarmManager lazily, and because scheduleDaily calls it first, alarmManager is initialised
 * before setRepeating runs.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.notifications.AlarmBroadCastReceiver
import java.util.Calendar
import java.util.Date

object ReminderScheduler {

    // Today at 19:00:00, computed once when the object is initialised.
    val reminderTimeMillis: Long = Calendar.getInstance().run {
        time = Date()

        set(Calendar.HOUR_OF_DAY, 19)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)

        timeInMillis
    }

    fun cancelReminder(context: Context, profile: Profile?) {
        if (!::alarmManager.isInitialized) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }

        // With FLAG_NO_CREATE the call returns null when no matching PendingIntent exists, so
        // nothing is cancelled if no reminder was set.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            100,
            createReminderIntent(context, profile),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
        }
    }

    fun scheduleDaily(time: Long, context: Context, profile: Profile?) {
        cancelReminder(context, profile)

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            100,
            createReminderIntent(context, profile),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            time,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    /**
     * Extras are ignored when PendingIntents are matched. An intent with a different name still
     * cancels and replaces the same alarm.
     */
    fun createReminderIntent(context: Context, profile: Profile?) =
        Intent(context, AlarmBroadCastReceiver::class.java).apply {
            action = "com.app.campk12.coding.reminder"
            // A null profile or name stores a null extra.
            putExtra("name", profile?.name)
        }

    lateinit var alarmManager: AlarmManager
}
