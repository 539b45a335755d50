/*
 * Holds one page of feed entries and the next page's URL, both nullable.
 */
package feed.data

import com.app.campk12.coding.feed.domain.Feed

data class FeedData(
    val feed: List<Feed>?,
    val nextPageUrl: String?
)
