/*
 * Holds a project shared to the feed, with its id, title, topic, URL slug, image, tags, view and
 * like counts, and whether it is liked.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike FeedEventPostItem, the like flag here is read from the snake_case key is_liked.
 */
data class FeedProjectItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("url_slug")
    val urlSlug: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("views")
    val views: Int?,
    @SerializedName("likes")
    val likes: Int?,
    @SerializedName("is_liked")
    val isLiked: Boolean?
)
