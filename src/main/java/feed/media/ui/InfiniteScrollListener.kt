/*
 * Drives feed paging. On a downward scroll where the last visible row is the adapter's last item,
 * it asks the feed view model for the next page and logs a feed_scroll analytics event.
 */
package feed.media.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsEvent
import com.app.campk12.coding.feed.ui.fragments.FeedFragment

class InfiniteScrollListener(
    private val fragment: FeedFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The cast throws unless the fragment's layout manager is a LinearLayoutManager.
        val pos =
            (fragment.layoutManagerDelegate.value as LinearLayoutManager).findLastVisibleItemPosition()
        // Scrolling down onto the last item loads the next page
        if (dy > 0 && pos == fragment.feedAdapter.itemCount - 1) {
            fragment.feedViewModel.loadNextPage()
            fragment.analyticsManager.trackEvent(
                AnalyticsEvent(
                    "feed_scroll",
                    null
                )
            )
        }
    }
}
