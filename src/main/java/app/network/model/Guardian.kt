/*
 * Gson model for a guardian's name, email and phone number, all nullable.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class Guardian(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)
