/*
 * Holds one banner from LiveEventResponse, pairing an image link with a target link.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Both links are nullable and come straight from the JSON, with no check on their values.
 */
data class BannerItem(
    @SerializedName("image_link") val imageLink: String?,
    @SerializedName("target_link") val targetLink: String?
)
