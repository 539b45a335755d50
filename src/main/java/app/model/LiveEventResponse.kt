/*
 * Holds the body of getActiveLiveEvents, made of the events and banners lists.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Either list may be null when its key is absent from the reply.
 */
data class LiveEventResponse(
    @SerializedName("events") val events: List<LiveEventItem>?,
    @SerializedName("banners") val banners: List<BannerItem>?

)
