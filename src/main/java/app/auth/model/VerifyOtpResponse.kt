/*
 * Payload of authenticateWithOtp, where the JSON key new_user fills isNewUser and every field has
 * a default.
 */
package app.auth.model

import app.network.model.User
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("user") val user: User? = null,
    @SerializedName("new_user") val isNewUser: Boolean = false,
    @SerializedName("token") val token: String? = null,
)
