/*
 * Holds one action of a live event, made of a title and a URL.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a missing title or url comes through as null.
 */
data class LiveEventAction(
    @SerializedName("title") val title : String?,
    @SerializedName("url") val url : String?
)
