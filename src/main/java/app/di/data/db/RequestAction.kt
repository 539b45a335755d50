/*
 * Gson-mapped payload pairing a sender id with an action string.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class RequestAction(
    @SerializedName("senderId")
    val senderId: String,
    @SerializedName("action")
    val action: String
)
