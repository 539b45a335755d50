/*
 * Top-level booking response: status, code, message and optional body, each with a default value.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class BookFreeClassResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("body") val body: BookFreeClassBody? = null,
)
