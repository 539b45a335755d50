/*
 * Request body for booking a free class, serialized under Gson field names. Every field is a
 * nullable var, so a caller can fill it in step by step after construction; source starts as
 * "Mobile App" and the UTM fields start null.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class BookFreeClassRequestBody(
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("studentName") var studentName: String? = null,
    @SerializedName("laptop") var laptop: String? = null,
    @SerializedName("grade") var grade: String? = null,
    @SerializedName("source") var source: String? = "Mobile App",
    @SerializedName("utmSource") var utmSource: String? = null,
    @SerializedName("utmMedium") var utmMedium: String? = null,
    @SerializedName("utmCampaign") var utmCampaign: String? = null,
    @SerializedName("utmTerm") var utmTerm: String? = null,
    @SerializedName("utmContent") var utmContent: String? = null,
)
