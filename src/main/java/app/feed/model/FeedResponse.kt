/*
 * Wraps one page of feed results with status, page number, a next value, a message and a FeedItem
 * list that may be null.
 */
package app.feed.model

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<FeedItem>?

)
