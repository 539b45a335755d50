/*
 * Sends the same tap event as TrackQuizTap, but only for users whose profile has a positive grade.
 */
package app.home.viewmodel

import android.os.Bundle
import app.support.Helpers
import app.support.toQuizTopic

class TrackQuizTapIfEligible(private val viewModel: DailyQuizViewModel) : Function1<String, Unit> {
    override fun invoke(title: String) {
        // profile was read when the view model was built. A missing profile, or a grade of 0 or
        // below, skips tracking entirely.
        if (viewModel.profile != null && viewModel.profile!!.grade > 0) {
            val topic = title.toQuizTopic()
            val bundle: Bundle = Helpers.createEmptyBundle(topic, "param")
            viewModel.analyticsManager.trackEvent(
                Helpers.putValueAndWrap(topic, bundle, "module", "hs_daily_quiz_tap", bundle)
            )
        }
    }
}
