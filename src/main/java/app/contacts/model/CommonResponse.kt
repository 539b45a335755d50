/*
 * A StatusResponse that Gson fills from JSON with a status code, status, message and a Friends
 * body; outside code can read only statusCode and body, since status and message are private and
 * the setters are private.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

class CommonResponse () : app.camp.model.StatusResponse {
    @SerializedName("statusCode")
    override var statusCode: Int = 0
        private set

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("body")
    var body: Friends? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonResponse) return false
        return statusCode == other.statusCode && status == other.status && message == other.message && body == other.body
    }

    override fun hashCode(): Int {
        // Each field folds in as result * 31 + hash, with nulls as 0; statusCode 200 with
        // everything else null gives 200 * 31 * 31 * 31 = 5958200.
        return ((statusCode * 31 + (status?.hashCode() ?: 0)) * 31 + (message?.hashCode() ?: 0)) * 31 + (body?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val appendable = StringBuilder().append("CommonResponse(statusCode=")
                .append(statusCode)
                .append(", status=")
                .append(status)
                .append(", message=")
                .append(message)
                .append(", body=")
                .append(body)
                .append(')')
        return appendable.toString()
    }
}
