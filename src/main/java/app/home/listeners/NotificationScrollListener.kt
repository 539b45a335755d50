/*
 * Asks the view model for more notifications when a downward scroll brings the last adapter item
 * into view. The dy > 0 check skips upward scrolls and zero-offset layout callbacks.
 */
package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.home.ui.fragment.NotificationFragment

class NotificationScrollListener(private val fragment: NotificationFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleList =
            fragment.layoutManager.findLastVisibleItemPosition()
        if (dy > 0 && lastVisibleList == fragment.adapter.itemCount - 1) {
            fragment.viewModel.loadNotifications()
        }
    }
}
