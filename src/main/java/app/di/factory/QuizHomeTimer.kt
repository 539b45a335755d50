/*
 * Adds the elapsed quiz-home time to timerData, saves it and reports a non-zero total under
 * QUIZ_HOME_TIMER_START. It then replaces both the stored and the in-memory record with empty
 * ones.
 */
package app.di.factory

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.storage.AppPreferences
import app.support.milliSecondsToNanoSeconds
import timber.log.Timber

class QuizHomeTimer(private val appPreference : AppPreferences,
                    private val analyticsManager: AnalyticsTracker)
{
     var timerData: TimerData = appPreference.quizHomeTimerStart

    fun calculateTotalTime() {
        // A call on a fresh record, with start and end both 0, adds 0 and sends nothing.
        timerData.totalTime += (timerData.endTime - timerData.startTime).milliSecondsToNanoSeconds()
        appPreference.quizHomeTimerStart = timerData
        if (timerData.totalTime != 0L) {
            Timber.d("calculateTotalTimeQuizHome -> ${appPreference.quizHomeTimerStart}")
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    TimerEvent.QUIZ_HOME_TIMER_START.value,
                    Bundle().apply {
                        putLong("start_time",appPreference.quizHomeTimerStart.startTime)
                        putLong("end_time",appPreference.quizHomeTimerStart.endTime)
                        putLong("total_time",appPreference.quizHomeTimerStart.totalTime)
                    }))
        }
        appPreference.quizHomeTimerStart = TimerData()
        // The stored and in-memory records each receive their own new TimerData.
        timerData = TimerData()
    }
}
