/*
 * Describes one media attachment of a post: its URL, thumbnail and type string, all nullable.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class FeedMediaItem(
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("type")
    val type: String?
)
