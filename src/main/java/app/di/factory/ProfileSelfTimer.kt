/*
 * Adds the elapsed profile-self time to timerData and saves it. When the total is non-zero, it
 * sends a PROFILE_SELF_TIMER_START event with start, end and total, then empties the stored
 * record.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class ProfileSelfTimer(private val appPreference : AppPreferences,
                       private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.profileSelfTimerStart

    fun calculateTotalTime() {
        // If endTime was left at 0 while startTime is set, the gap is negative; the total is then
        // non-zero and is still reported.
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.profileSelfTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeProfileSelf -> ${appPreference.profileSelfTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.PROFILE_SELF_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.profileSelfTimerStart.startTime)
                        putLong("end_time",appPreference.profileSelfTimerStart.endTime)
                        putLong("total_time",appPreference.profileSelfTimerStart.totalTime)
                    }))
        }
        // timerData keeps its values, so only the stored copy starts over.
        appPreference.profileSelfTimerStart = TimerData()
    }
}
