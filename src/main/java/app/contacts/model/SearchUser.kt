/*
 * Holds both user lists of a search reply, each parsed as DbUser.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class SearchUser(
    @SerializedName("dbUsers") val dbUsers : List<DbUser>? = null,
    @SerializedName("evsaVoUsers") val evsaVoUsers : List<DbUser>? = null
)
