/*
 * Lets the user view, change and save a daily reminder time. onCreate loads the stored time into
 * reminderMillis and wires three text views to ReminderClickListener, whose type code picks going
 * back, saving or opening a time picker. Saving keeps only the hour and minute, moves them to
 * their next future occurrence, persists and displays it, schedules a daily reminder and closes
 * the screen.
 */
package com.app.campk12.coding.home.ui.activities

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ScrollTextBinding
import app.di.AppComponentImpl
import app.reminder.listeners.ReminderTimeSetListener
import app.reminder.ReminderScheduler
import app.ui.BaseActivity
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import utils.view.window.ext.setFullScreen
import utils.view.window.ext.setLightStatusBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SetReminderActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Nulled in onDestroy, while onCreate and updateTimeView dereference it with !!, so those
     * calls must happen while the activity is alive.
     */
    var binding: ScrollTextBinding? = null


    /**
     * Epoch millis of the current reminder; when saving, only its hour and minute are used,
     * because computeTriggerMillis rebuilds the date.
     */
    var reminderMillis: Long = 0L


    override fun onBackPressed() {
        // Leaving by back, including through the type 0 click, records in preferences that no
        // alarm should be set.
        appPreference.doNotSetAlarm = true
        super.onBackPressed()
        overridePendingTransition(R.anim.trans_left_out,R.anim.trans_left_in)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setLightStatusBar()
            it.setFullScreen()
        }
        binding = ScrollTextBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        // The casts throw ClassCastException unless the application is MainApplication and its
        // component is AppComponentImpl.
        val appComponent = (application as MainApplication).appComponent as AppComponentImpl
        appPreference = appComponent.preferencesProvider.get()
        analyticsManager = appComponent.userRepositoryProvider.get()
        val mPreferenceManager = appPreference
        val scheduler = ReminderScheduler
        val storedReminderMillis = ReminderScheduler.reminderTimeMillis

        reminderMillis = mPreferenceManager.getAlarmTime(storedReminderMillis)
        // secondText both shows the time, through updateTimeView, and opens the picker, while
        // thirdText saves.
        binding!!.firstText.setOnClickListener(ReminderClickListener(DEFAULT_VALUE, this))
        binding!!.thirdText.setOnClickListener(ReminderClickListener(1, this))
        binding!!.secondText.setOnClickListener(ReminderClickListener(2, this))

        updateTimeView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * activity is typed Any and cast inside onClick, so passing anything but a SetReminderActivity
     * fails only when the view is clicked.
     */
    class ReminderClickListener(private val type: Int, private val activity: Any) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val reminderActivity = activity as SetReminderActivity
            // 0: go back, 1: save and schedule the reminder, 2: pick a new time
            when (type) {
                0 -> reminderActivity.onBackPressed()
                1 -> {
                    val timeMillis = reminderActivity.reminderMillis
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(timeMillis)
                    // For example, a stored 07:30 from yesterday becomes 07:30 today, or 07:30
                    // tomorrow if that time has passed.
                    val newRemindTime =
                        reminderActivity.computeTriggerMillis(
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(
                                Calendar.MINUTE
                            )
                        )
                    reminderActivity.appPreference.setAlarmTime(newRemindTime)
                    // The label reads reminderMillis, which has the same hour and minute as
                    // newRemindTime, so the shown text matches what was saved.
                    reminderActivity.updateTimeView()
                    val scheduler = ReminderScheduler
                    scheduler.scheduleDaily(
                        newRemindTime,
                        reminderActivity.applicationContext,
                        reminderActivity.appPreference.userProfile
                    )
                    reminderActivity.finish()

                }
                2 -> {
                    val remindTimeMillis = reminderActivity.reminderMillis
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(remindTimeMillis)
                    val remindTimeListener =
                        ReminderTimeSetListener(reminderActivity)
                    // false asks for the 12-hour picker, matching the hh:mm a label.
                    val timePickerDialog = TimePickerDialog(
                        reminderActivity,
                        remindTimeListener,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    )
                    timePickerDialog.show()
                }
            }
        }
    }

    // Next occurrence of the given time of day: today, or tomorrow if already past.
    fun computeTriggerMillis(hourOfDay: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        // At 14:00, a request for 09:15 gives 09:15 today, which is earlier than now, so a day is
        // added and the result is 09:15 tomorrow. Picking the current minute usually rolls to
        // tomorrow too, since zeroing the seconds puts it behind now.
        if (calendar.getTimeInMillis() < Date().time) {
            calendar.add(Calendar.DATE, 1)
        }
        return calendar.getTimeInMillis()
    }

    fun updateTimeView() {
        // hh:mm a gives 12-hour time with a marker, so 19:05 shows as 07:05 PM; the default locale
        // decides the marker text.
        binding!!.secondText.text =
            SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(reminderMillis))
    }
}
