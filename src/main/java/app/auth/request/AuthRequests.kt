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
