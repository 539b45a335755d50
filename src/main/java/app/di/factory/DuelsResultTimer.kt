/*
 * Measures time on the duels result screen. startTimeTracking opens a fresh period, and
 * endTimeTracking stamps its end and calls calculateTotalTime. That method adds the gap, saves it,
 * reports a non-zero total, and then resets both the stored and the in-memory records.
 * initializeStartTime runs the same report on whatever was loaded from preferences at
 * construction.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class DuelsResultTimer(private val appPreference : AppPreferences,
                       private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.duelsResultTimerStart

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.duelsResultTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeDualResult -> ${appPreference.duelsResultTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.DUELS_RESULT_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.duelsResultTimerStart.startTime)
                        putLong("end_time",appPreference.duelsResultTimerStart.endTime)
                        putLong("total_time",appPreference.duelsResultTimerStart.totalTime)
                    }))
        }
        appPreference.duelsResultTimerStart = TimerData()
        // Resetting the in-memory record as well means a repeated call finds start, end and total
        // at zero and sends no event.
        timerData = TimerData()
    }

    /** Reports and clears what a previous result screen left stored. */
    fun initializeStartTime() = calculateTotalTime()

    fun startTimeTracking() {
        // A new record, so totals from earlier periods are not carried forward into this one.
        timerData = TimerData()
        timerData.startTime = System.currentTimeMillis()
    }

    fun endTimeTracking() {
        timerData.endTime = System.currentTimeMillis()
        calculateTotalTime()
    }
}
