/*
 * Applies a like toggle to the feed's project and asks the fragment's feed adapter to redraw that
 * position, so the row rebinds from the changed Feed.
 */
package feed.media.ui

import app.profile.friends.actions.image.OnToggleListener
import com.app.campk12.coding.feed.domain.Feed
import com.app.campk12.coding.feed.ui.fragments.FeedFragment

class FeedLikeCallback(
    private val fragment: FeedFragment,
    private val feed: Feed,
    private val position: Int
) : OnToggleListener {
    override fun onToggle(isLiked: Boolean, likes: Int) {
        feed.project!!.apply {
            this.isLiked = isLiked
            this.likes = likes
        }
        fragment.feedAdapter.notifyItemChanged(position)
    }

}
