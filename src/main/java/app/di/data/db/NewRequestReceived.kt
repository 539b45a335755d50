/*
 * Gson-mapped wrapper around the user who sent a new request.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class NewRequestReceived(
    @SerializedName("user")
    var user: NewRequestUser? = null
)
