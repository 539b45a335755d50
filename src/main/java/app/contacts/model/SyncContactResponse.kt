/*
 * Holds a Gson-parsed contact-sync reply whose statusCode satisfies StatusResponse and whose body
 * carries the SyncContact payload. Equality, hashing and the text form cover all four fields.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

class SyncContactResponse(

	@SerializedName("statusCode")
	override val statusCode: Int,

	@SerializedName("status")
	private val status: String?,

	@SerializedName("message")
	private val message: String?,

	@SerializedName("body")
	val body: SyncContact
) : app.camp.model.StatusResponse {


	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is SyncContactResponse) {
			return statusCode==other.statusCode && status==other.status && message==other.message && body==other.body
		}
		return false
	}

	/**
	 * Kotlin's hashCode on a null status or message yields 0, so statusCode 200 with both null
	 * hashes to 5958200 plus body.hashCode().
	 */
	override fun hashCode() =
			((((statusCode * 31 + status.hashCode()) * 31) + message.hashCode()) * 31) + body.hashCode()

	override fun toString() =
		"SyncContactResponse(" +
		"statusCode=" + statusCode +
		", status=" + status+
		", message=" + message +
		", body=" + body +
		")"
}
