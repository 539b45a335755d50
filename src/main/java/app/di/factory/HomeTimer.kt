/*
 * Tracks home-screen time. initializeApp reloads timerData from preferences. calculateTotalTime
 * adds the elapsed gap, saves it, reports a non-zero total under HOME_TIMER_START and empties the
 * stored record.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class HomeTimer(private val appPreference : AppPreferences,
                private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.homeTimerStart

    /** Starts a visit from the stored record. */
    fun initializeApp() {
        // Reloading picks up the emptied record left after a report, since calculateTotalTime does
        // not reset the in-memory one.
        timerData = appPreference.homeTimerStart
    }

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.homeTimerStart = timerData
        // Unlike the event below, this log runs even when the total is zero.
        Timber.d("calculateTotalTimeHome -> ${appPreference.homeTimerStart}")
        if (timerData.totalTime != 0L)
            analyticsManager.trackEvent(AnalyticsEvent(
                TimerEvent.HOME_TIMER_START.value,
                Bundle().apply {
                    putLong("start_time",appPreference.homeTimerStart.startTime)
                    putLong("end_time",appPreference.homeTimerStart.endTime)
                    putLong("total_time",appPreference.homeTimerStart.totalTime)
                }))
        appPreference.homeTimerStart = TimerData()
    }
}
