/*
 * Response envelope variant with a boolean status, a string code, an optional message and a typed
 * body.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class NewApiResponse<T>(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("body") val body: T?
)
