/*
 * A callback for selectQuiz. It turns the tapped quiz's title into a topic and sends the
 * "hs_daily_quiz_tap" event built with Helpers.
 */
package app.home.viewmodel

import android.os.Bundle
import app.support.Helpers
import app.support.toQuizTopic

class TrackQuizTap(private val viewModel: DailyQuizViewModel) : Function1<String, Unit> {
    override fun invoke(title: String) {
        val topic = title.toQuizTopic()
        val bundle: Bundle = Helpers.createEmptyBundle(topic, "param")
        viewModel.analyticsManager.trackEvent(
            Helpers.putValueAndWrap(topic, bundle, "module", "hs_daily_quiz_tap", bundle)
        )
    }
}
