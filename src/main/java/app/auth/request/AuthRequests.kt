package app.auth.request

import com.google.gson.annotations.SerializedName

/** Body of v2/public/auth/generateAuthOTP. */
data class GenerateOtpRequestBody(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String
)

/** Body of v2/public/auth/authenticateWithOTP. */
data class VerifyOtpRequestBody(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)

/** Body of v2/public/auth/login. */
data class LoginRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)

/** An account a social provider (provider "G" Google, "F" Facebook) signed in. */
data class SignInRequestBody(
    val email: String?,
    val name: String? = null,
    val provider: String? = null,
    val id: String? = null,
    val token: String? = null
) {
    var profileImage: String? = null

    /** The sign-up body for this account; noAccount tells whether checkEmailExist found none. */
    fun getUserInfo(noAccount: Boolean) = com.app.campk12.coding.auth.domain.SignUp(
        email ?: "", "", profileImage ?: "", name, null, null, null, null, provider, id, token)
}
