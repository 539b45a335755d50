/*
 * Gson model of a soft update: optional text and an integer version.
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class SoftUpdate(
    @SerializedName("text") val text: String?,
    @SerializedName("version") val version: Int
)
