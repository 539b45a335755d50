/*
 * Generic response envelope with an integer status, optional message and typed body.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("body") val body: T?
)
