/*
 * Follows the same flow as the duels-game timer, but on the recent-game record. The elapsed gap is
 * added to timerData and saved, a DUELS_RECENT_GAME_TIMER_START event is sent when the total is
 * non-zero, and the stored record is then emptied.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class DuelsRecentGameTimer(val appPreference : AppPreferences,
                           private val analyticsManager: AnalyticsTracker)
{
    var timerData: TimerData = appPreference.duelsRecentGameTimerStart

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.duelsRecentGameTimerStart = timerData
        // A zero total, such as start equal to end on a fresh record, sends nothing, yet the
        // stored record below is still cleared.
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeDualRecentGame -> ${appPreference.duelsRecentGameTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.DUELS_RECENT_GAME_TIMER_START.value,
                    Bundle().apply {
                        // The bundle reads its values back from preferences, so it carries what
                        // was just saved.
                        putLong("start_time",appPreference.duelsRecentGameTimerStart.startTime)
                        putLong("end_time",appPreference.duelsRecentGameTimerStart.endTime)
                        putLong("total_time",appPreference.duelsRecentGameTimerStart.totalTime)
                    }))
        }
        appPreference.duelsRecentGameTimerStart = TimerData()
    }
}
