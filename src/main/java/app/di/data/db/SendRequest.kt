/*
 * Gson-mapped body carrying only the receiver id, serialized as "receiverId".
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class SendRequest(
    @SerializedName("receiverId")
    val receiverId: String
)
