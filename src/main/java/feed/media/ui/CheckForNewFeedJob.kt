/*
 * Polls for new feed content every 120 seconds through the fragment's main view model, looping
 * until the calling coroutine is cancelled.
 */
package feed.media.ui

import com.app.campk12.coding.feed.ui.fragments.FeedFragment
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class CheckForNewFeedJob(private val fragment: FeedFragment) {

    suspend fun run() {
        while (true) {
            delay(TimeUnit.SECONDS.toMillis(120))
            fragment.mainViewModel.checkFeedAvailability()
        }
    }
}
