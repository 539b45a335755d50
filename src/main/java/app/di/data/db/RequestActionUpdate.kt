/*
 * Gson-mapped record of user id, code, message and status; every field is mutable, strings default
 * to null and status to 0.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class RequestActionUpdate(
        @SerializedName("userId")
        var userId: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("status")
        var status: Int = 0
)
