/*
 * Converts the picked hour and minute into a trigger time with the settings view model, saves it
 * through setReminderMillis, and passes that call's result to the activity to display.
 */
package app.reminder.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.app.campk12.coding.home.ui.activities.SettingActivity

class SettingTimeSetListener(private val activity: SettingActivity) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        timePicker: TimePicker, set_hour: Int,
        set_minute: Int
    ) {
        val viewModel = activity.viewModel
        val appMillis = viewModel.calculateTriggerTime(set_hour, set_minute)
        activity.showReminderTime(viewModel.setReminderMillis(appMillis))
    }
}
