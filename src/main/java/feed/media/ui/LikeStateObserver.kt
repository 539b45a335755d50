/*
 * Observes the result of a like request. On failure or success it hides the placeholder view. On a
 * success carrying a ProjectLike it copies the liked flag and like count into the feed's project
 * and rebinds the holder.
 */
package feed.media.ui

import android.view.View
import androidx.lifecycle.LiveData
import app.feed.ProjectLike
import app.net.body.ApiResult
import app.util.setGone
import com.app.campk12.coding.feed.domain.Feed
import com.app.campk12.coding.feed.ui.fragments.FeedFragment
import feed.ui.adapters.FeedAdapter
import androidx.lifecycle.Observer

class LikeStateObserver<T>(
    private val placeholderView: View?,
    private val holder: FeedAdapter.FeedViewHolder?,
    private val liveData: LiveData<*>,
    private val fragment: FeedFragment,
    position: Int,
    private val feed: Feed
) : Observer<T?> {
    override fun onChanged(result: T?) {
        when (result) {
            is ApiResult.Failure<*> -> {
                placeholderView?.setGone()
            }
            is ApiResult.Success<*> -> {
                placeholderView?.setGone()
                (result.value as ProjectLike?)?.let {
                    feed.project!!.apply {
                        isLiked = it.isLiked
                        likes = it.likes
                    }
                    holder?.bindProjectItem(feed)
                }
            }
        }
        // This runs after every value, including ones that match neither case, so the fragment
        // view's observers on this LiveData are removed after the first emission.
        liveData.removeObservers(fragment.viewLifecycleOwner)
    }
}
