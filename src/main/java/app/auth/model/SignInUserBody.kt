package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * user is private, so callers reach it only through getUser and its fallback.
 */
data class SignInUserBody(
    @SerializedName("user") private val user: SocialUser?,
    @SerializedName("newUser") val newUser: SocialUser?,
    @SerializedName("token") val token: String?
) {
    // Falls back to the newly created user when no existing user was returned
    fun getUser(): SocialUser? = user ?: newUser
}
