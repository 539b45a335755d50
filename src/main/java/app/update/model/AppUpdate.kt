/*
 * Gson model of the update response; a missing status parses as false.
 */
package app.update.model

import com.google.gson.annotations.SerializedName

data class AppUpdate(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("body") val body: UpdateBody?
)
