/*
 * Wraps a search reply's body together with its status flag and code.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class SearchUserResponse(
    @SerializedName("body") val body : SearchUser? = null,
    @SerializedName("status") val status : Boolean = false,
    @SerializedName(value = "stausCode", alternate = ["statusCode"]) val stausCode : Int = 0
) : app.camp.model.StatusResponse {
    /**
     * Gson reads the code from either stausCode or statusCode, and this getter exposes it as the
     * StatusResponse member.
     */
    override val statusCode get() = stausCode
}
