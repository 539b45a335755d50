package app.feed.model

import com.google.gson.annotations.SerializedName

/**
 *  Expression Feed Body
 */
data class FeedActionRequestBody(
    @SerializedName("activityId")
    private val activityId: String,
    @SerializedName("action")
    private val action: String
)
