/*
 * Adds the elapsed feed time to timerData and saves it. When the total is non-zero, it reports the
 * record under FEED_TIMER_START and empties the stored record.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class FeedTimer(private val appPreference : AppPreferences,
                private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.feedTimerStart

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.feedTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeFeed -> ${appPreference.feedTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.FEED_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.feedTimerStart.startTime)
                        putLong("end_time",appPreference.feedTimerStart.endTime)
                        putLong("total_time",appPreference.feedTimerStart.totalTime)
                    }))
            // Clearing sits inside the check, so a zero total leaves the just-saved record in
            // preferences. timerData itself is never reset here, so a later call adds onto the
            // same total.
            appPreference.feedTimerStart = TimerData()
        }
    }
}
