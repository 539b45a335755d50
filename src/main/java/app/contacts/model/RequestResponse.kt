/*
 * Wraps a friend-request reply. Its statusCode implements the StatusResponse member, and body
 * carries the Requests list.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class RequestResponse(
    @SerializedName("statusCode") override val statusCode:Int = 0,
    @SerializedName("status") val status:String? = null,
    @SerializedName("message") val message:String? = null,
    @SerializedName("body") val body:Requests? = null,
) : app.camp.model.StatusResponse
