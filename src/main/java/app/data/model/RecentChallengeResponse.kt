/*
 * Gson maps a response into a nullable body and message, plus a non-null status flag and status
 * code.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class RecentChallengeResponse(

	@SerializedName("body")
	val body: RecentChallengeBody?,

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("statusCode")
	val statusCode: Int,

	@SerializedName("message")
	val message: String?
)
