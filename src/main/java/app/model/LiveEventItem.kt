/*
 * Holds one live event from LiveEventResponse, with its times and a list of actions.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The three time fields are non-null Long values, so a missing key reads as 0 rather than null.
 * Only action, among the list fields, can be null.
 */
data class LiveEventItem(
    @SerializedName("_id") val _id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("speaker") val speaker: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("start_time") val startTime: Long,
    @SerializedName("end_time") val endTime: Long,
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("action") val action: List<LiveEventAction>?
)
