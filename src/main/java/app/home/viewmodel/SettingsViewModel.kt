package app.home.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.SettingsItem
import app.net.body.ApiResult
import app.storage.AppPreferences
import app.ui.ClickThrottleViewModel
import app.di.config.HomeDataSource
import app.reminder.ReminderScheduler
import java.util.Calendar
import java.util.Date

class SettingsViewModel(
    val context: Application,
    val appPreference: AppPreferences,
    private val analyticsManager: AnalyticsTracker,
    val settingsRepository: HomeDataSource
) : ClickThrottleViewModel(context) {
    val saveSuccess = MutableLiveData<Boolean>()
    val reminderEnabled = MutableLiveData<Boolean>()
    val soundEnabled = MutableLiveData<Boolean>()
    val vibrationEnabled = MutableLiveData<Boolean>()
    val notificationEnabled = MutableLiveData<Boolean>()
    val darkModeEnabled = MutableLiveData<Boolean>()
    val emailEnabled = MutableLiveData<Boolean>()
    /** Result forwarded to the UI by [SettingsObserver]. */
    val settingResult = MediatorLiveData<ApiResult<Boolean>>()
    val pushEnabled = MutableLiveData<Boolean>()

    /**
     * Moves the hour and minute of [timeMillis] to their next occurrence, stores
     * the result and schedules the reminder for it.
     *
     * @return The trigger time in milliseconds.
     */
    fun setReminderMillis(
        timeMillis: Long
    ): Long {
        val cal = Calendar.getInstance().apply {
            timeInMillis = timeMillis
        }
        // Only the hour and minute of timeMillis are kept, and the date is dropped. For example,
        // 07:30 three days ago becomes the next 07:30.
        val normalized = calculateTriggerTime(
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE)
        )

        // The normalized time is saved before the reminder is scheduled, so the stored value and
        // the schedule match.
        appPreference.setAlarmTime(normalized)
        ReminderScheduler.scheduleDaily(
            normalized, context, appPreference.getUserProfile()
        )
        return normalized
    }

    /**
     * Calculates the Unix millisecond timestamp for the next occurrence of the given
     * hour and minute. If that time already passed today, returns tomorrow's trigger.
     */
    fun calculateTriggerTime(hour: Int, minute: Int): Long {
        val cal = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

        // Only a strictly earlier time moves to tomorrow. At 09:15, 08:00 gives tomorrow 08:00 and
        // 10:00 gives today 10:00. Adding to DAY_OF_MONTH rolls over the month and year as needed.
        if (cal.timeInMillis < Date().time) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }

        return cal.timeInMillis
    }

    fun logSettingOption(settingOption: SettingsItem) {
        // The tapped option is sent as the "option" parameter of the "hs_settings_option_tap"
        // event.
        val params = Bundle().apply {
            putString("option", settingOption.value)
        }
        analyticsManager.trackEvent(
            AnalyticsEvent(
                "hs_settings_option_tap",
                params
            )
        )
    }

    // The settings screen's binding asks these under its own names.
    fun isReady() = isClickAllowed()
    fun LogSettingOption(settingOption: SettingsItem) = logSettingOption(settingOption)

    /** A join-by-id tap is taken only outside the click throttle window. */
    fun isChallengeIdValid() = isClickAllowed()
}
