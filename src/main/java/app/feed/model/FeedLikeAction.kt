/*
 * Lists the two like actions, each carrying its lowercase wire string.
 */
package app.feed.model

enum class FeedLikeAction(val value: String) {
    LIKE("like"),
    UN_LIKE("unlike")
}
