package app.home.listeners

import android.view.View
import app.analytics.events.GameType
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeQuizCardClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val analyticsManager = fragment.analyticsManager
        val module = GameType.Quiz.toString()
        // The tap is logged with the quiz module name before navigating to the quiz graph.
        e.c.b.a.a.V("hs_card_tap",
            e.c.b.a.a.e0(
                module, "module",
                "module", module
            ), analyticsManager)
        app.support.BindingAdapters.findNavController(fragment).g(R.id.quiz_nav, null, null)
    }
}
