/*
 * Gson model of an error response: a status code plus a nested Body.
 */
package app.net.body

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("status") private val status: Int,
    @SerializedName("body") val body: Body?
)
