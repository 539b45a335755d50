/*
 * Gson model of an error payload's type and message; only message is readable outside.
 */
package app.net.body

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("type") private val type: String?,
    @SerializedName("message") val message: String?
)
