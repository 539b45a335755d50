/*
 * Wraps the JSON key requests as a nullable list of RequestUser.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class Requests(
    @SerializedName("requests")
    val requests: List<RequestUser>? = null
)
