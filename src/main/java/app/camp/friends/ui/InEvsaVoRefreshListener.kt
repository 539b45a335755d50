/*
 * Turns a swipe-to-refresh gesture into a refresh of the InEvsaVoFragment's adapter.
 */
package app.camp.friends.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment

class InEvsaVoRefreshListener(private val fragment: InEvsaVoFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.adapter.refresh()
    }
}
