/*
 * Gson model for the feed count and the new-feed availability flag.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class FeedAvailableResponse(
    @SerializedName("feed_count") val feedCount: Int?,
    @SerializedName("new_available_flag") val availabilityFlag: Boolean?
)
