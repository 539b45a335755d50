/*
 * Guardian contact details read from a SocialUser's guardian key, and every field may be null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class SocialGuardian (
    @SerializedName("name")
    val name: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("email")
    val email: String?
)
