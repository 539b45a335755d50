/*
 * Feed item count paired with a flag for whether feed is available.
 */
package app.feed

data class FeedAvailable(val feedCount: Int, val isFeedAvailable: Boolean)
