package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 *  Feed Basic Post Item
 */
data class FeedBasicPostItem(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("media") val media: List<FeedMediaItem>?,
    @SerializedName("hash_tags") val hashTags: List<String>?,
    @SerializedName("views") val views: Int?,
    @SerializedName("likes") val likes: Int?,
    @SerializedName("isLiked") val isLiked: Boolean?,
    @SerializedName("cta") val cta: Boolean?,
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("postedAt") val postedAt: String?,
    @SerializedName("isPinned") val isPinned: Boolean?,
    @SerializedName("totalLikes") val totalLikes: Int?
)
