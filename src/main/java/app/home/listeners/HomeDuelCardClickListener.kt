package app.home.listeners

import android.view.View
import app.analytics.events.GameType
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeDuelCardClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val analyticsManager = fragment.analyticsManager
        val module = GameType.Duel.toString()
        // The event name is the same as the quiz card's; only the module value tells duel taps
        // apart.
        e.c.b.a.a.V(
            "hs_card_tap",
            e.c.b.a.a.e0(
                module, "module",
                "module", module
            ), analyticsManager
        )
        app.support.BindingAdapters.findNavController(fragment).g(R.id.duel_nav, null, null)
    }
}
