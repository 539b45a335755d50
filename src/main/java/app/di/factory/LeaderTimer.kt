/*
 * Tracks leaderboard time as a start, end and report cycle. startTimer replaces timerData with a
 * fresh record stamped with the current time and day. triggerTimerEvent stamps the end and calls
 * calculateTotalTime, which adds the gap, saves it, reports a non-zero total under
 * LEADER_TIMER_START and empties only the stored record.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class LeaderTimer(private val appPreference : AppPreferences,
                  private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.leaderTimerStart

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.leaderTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeLeader -> ${appPreference.leaderTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.LEADER_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.leaderTimerStart.startTime)
                        putLong("end_time",appPreference.leaderTimerStart.endTime)
                        putLong("total_time",appPreference.leaderTimerStart.totalTime)
                    }))
        }
        appPreference.leaderTimerStart = TimerData()
    }

    /** Closes the visible period at the current time and reports it. */
    fun triggerTimerEvent() {
        // Without a prior startTimer, startTime is whatever was loaded from preferences, possibly
        // 0, so the gap is measured from that value.
        timerData.endTime = System.currentTimeMillis()
        calculateTotalTime()
    }

    fun startTimer()
    {
        timerData = TimerData()
        timerData.startTime = System.currentTimeMillis()
        // The day comes from a second clock reading taken just after startTime; the pattern gives
        // day-month-year text with a two-digit day and month.
        val timeNow = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val dateTimePeriod = dateFormat.format(timeNow)
        timerData.date = dateTimePeriod
    }
}
