/*
 * Folds one period of duels-game time into the stored record, reports it to analytics when the
 * total is non-zero, then clears the stored record. timerData is loaded from preferences once, at
 * construction, and callers set its start and end before calling calculateTotalTime.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class DuelsGameTimer(private val appPreference : AppPreferences,
                     val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.duelsGameTimerStart

    fun calculateTotalTime() {
        // For example, a start of 1000 and an end of 4000 give a 3000 ms gap, which
        // milliSecondsToNanoSeconds converts before it is added.
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.duelsGameTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeDualGame -> ${appPreference.duelsGameTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.DUELS_GAME_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.duelsGameTimerStart.startTime)
                        putLong("end_time",appPreference.duelsGameTimerStart.endTime)
                        putLong("total_time",appPreference.duelsGameTimerStart.totalTime)
                    }))
        }
        // Only the stored copy is cleared; timerData keeps its totals in memory.
        appPreference.duelsGameTimerStart = TimerData()
    }
}
