/*
 * generateOtp returns this body directly, without the ApiResponse wrapper.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class GenerateOtpResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("code")
    val code: String?,
)
