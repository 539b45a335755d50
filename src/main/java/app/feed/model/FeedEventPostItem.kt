/*
 * Holds one event post from the feed as Gson maps it from JSON: post text, media, hashtags, the
 * event's start, end and registration-close times, counters, like state and call-to-action
 * settings. Every field is nullable, so callers must supply their own defaults when a key is
 * absent.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 * The date-time fields stay raw strings, so any parsing has to happen in the code that reads them.
 */
data class FeedEventPostItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("media")
    val media: List<FeedMediaItem>?,
    @SerializedName("hash_tags")
    val hashTags: List<String>?,
    @SerializedName("event_title")
    val eventTitle: String?,
    @SerializedName("event_start_datetime")
    val eventStartDatetime: String?,
    @SerializedName("event_end_datetime")
    val eventEndDatetime: String?,
    @SerializedName("event_registration_last_datetime")
    val eventRegistrationLasDatetime: String?,
    @SerializedName("views")
    val views: Int?,
    @SerializedName("likes")
    val likes: Int?,
    @SerializedName("isLiked")
    val isLiked: Boolean?,
    @SerializedName("cta")
    val cta: Boolean?,
    @SerializedName("cta_url")
    val ctaUrl: String?,
    @SerializedName("cta_btn_txt")
    val ctaBtnTxt: String?,
    @SerializedName("activityId")
    val activityId: String?,
    @SerializedName("postedAt")
    val postedAt: String?,
    @SerializedName("isPinned")
    val isPinned: Boolean?,
    @SerializedName("totalLikes")
    val totalLikes: Int?
)
