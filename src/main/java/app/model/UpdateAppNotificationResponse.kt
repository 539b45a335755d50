/*
 * A Gson model for a reply with one optional result string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateAppNotificationResponse(
    @SerializedName("result")
    val result: String?
)
