/*
 * Response body with optional lead id and user, mapped by Gson names.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class BookFreeClassBody(
    @SerializedName("leadId") val leadId: String? = null,
    @SerializedName("user") val user: User? = null,
)
