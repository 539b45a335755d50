/*
 * Called with a quiz title; maps it to a quiz topic and logs hs_daily_quiz_congrats_tap with the
 * topic's value under "module".
 */
package app.home.viewmodel

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.support.toQuizTopic

class CongratsTapTracker(private val viewModel: DailyQuizViewModel) : (String) -> Unit {
    override fun invoke(title: String) {
        val quizTopic = title.toQuizTopic()
        val data = Bundle()
        data.putString("module", quizTopic.value)
        viewModel.analyticsManager.trackEvent(AnalyticsEvent("hs_daily_quiz_congrats_tap", data))
    }
}
