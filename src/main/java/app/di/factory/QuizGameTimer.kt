/*
 * Adds the elapsed quiz-game time to timerData, saves it and reports a non-zero total under
 * QUIZ_GAME_TIMER_START. It then starts over with one empty record.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class QuizGameTimer(private val appPreference : AppPreferences,
                    private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.quizGameTimerStart

    fun calculateTotalTime() {
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.quizGameTimerStart = timerData
        if (timerData.totalTime != 0L) {
            // Logging sits inside the check, so zero totals leave no log line.
            Timber.d("calculateTotalTimeQuizGame -> ${appPreference.quizGameTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.QUIZ_GAME_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.quizGameTimerStart.startTime)
                        putLong("end_time",appPreference.quizGameTimerStart.endTime)
                        putLong("total_time",appPreference.quizGameTimerStart.totalTime)
                    }))
        }
        // This new instance is assigned to both timerData and the stored record, so the next call
        // starts from zero start, end and total in memory.
        timerData = TimerData()
        appPreference.quizGameTimerStart = timerData
    }
}
