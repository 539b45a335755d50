/*
 * A status-only StatusResponse whose statusCode and status come from the JSON keys named in
 * @SerializedName; the private setter and private field leave them to Gson, which writes fields by
 * reflection.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

class CancelRequest () : app.camp.model.StatusResponse {
    @SerializedName("statusCode")
    override var statusCode: Int = 0
        private set
    @SerializedName("status")
    private var status: String? = null

    override fun equals(other: Any?) :Boolean {
        if (this === other) return true
        if (other !is CancelRequest) return false
        return statusCode == other.statusCode && status == other.status
    }

    override fun hashCode() :Int {
        // With statusCode 200 and a null status this gives 6200.
        return statusCode * 31 + if (status == null) 0 else status.hashCode()
    }

    override fun toString() : String {
        val appendable = StringBuilder()
        appendable.append("CancelRequest(statusCode=").append(statusCode)
        appendable.append(", status=").append(status).append(')')
        return appendable.toString()
    }
}
