/*
 * Converts the time picked in the dialog into trigger milliseconds using the activity's
 * computeTriggerMillis. The value is stored in reminderMillis before updateTimeView runs, so the
 * view shows the new time.
 */
package app.reminder.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.app.campk12.coding.home.ui.activities.SetReminderActivity

class ReminderTimeSetListener(private val activity: SetReminderActivity) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        timePicker: TimePicker, set_hour: Int,
        set_minute: Int
    ) {
        activity.reminderMillis = activity.computeTriggerMillis(set_hour, set_minute)
        activity.updateTimeView()
    }
}
