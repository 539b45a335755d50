/*
 * Handles a tap on the home duel card. It logs an "hs_card_tap" event whose "module" parameter is
 * the string form of GameType.Duel, then navigates to the duel navigation graph.
 */
package app.home.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.GameType
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeDuelCardClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val analyticsManager = fragment.analyticsManager
        val module = GameType.Duel.toString()
        analyticsManager.trackEvent(AnalyticsEvent("hs_card_tap", Bundle().apply { putString("module", module) }))
        fragment.findNavController().navigate(R.id.duel_nav)
    }
}
