/*
 * Routes a click by the action code given at construction: 0 presses back on the fragment's
 * activity, and 1 posts true with the coin multiplier view's x and y to the shared feed LiveData
 * and then logs a tap event.
 */
package com.app.campk12.coding.home.ui.fragment

import android.view.View
import app.analytics.events.AnalyticsEvent

class ClickHandler(private val action: Int, private val dailyQuizFragment: DailyQuizFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Action codes other than 0 and 1 do nothing.
        when (action) {
            0 -> dailyQuizFragment.requireActivity().onBackPressed()
            1 -> {
                val x: Float = dailyQuizFragment.binding!!.coinMultiplier.x
                val y: Float = dailyQuizFragment.binding!!.coinMultiplier.y
                dailyQuizFragment.mainViewModel.feedLiveData.value =
                    Pair(true, Pair(x, y))
                dailyQuizFragment.analyticsManager.logEvent(AnalyticsEvent("hs_coin_multiplier_tap", null))
            }
        }
    }
}
