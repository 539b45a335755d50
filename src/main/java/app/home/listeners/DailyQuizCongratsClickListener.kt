/*
 * Handles a tap on the daily quiz congratulations button. It navigates to the home graph with no
 * arguments or options, then records a "daily_quiz_congrats_CTA_tap" analytics event with no
 * parameters.
 */
package app.home.listeners

import android.view.View
import app.analytics.events.AnalyticsEvent
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment

class DailyQuizCongratsClickListener(
    private val fragment: DailyQuizFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        app.support.BindingAdapters.findNavController(fragment).navigate(R.id.home_nav, null, null)
        fragment.analyticsManager.trackEvent(
            AnalyticsEvent(
                "daily_quiz_congrats_CTA_tap",
                null
            )
        )
    }
}
