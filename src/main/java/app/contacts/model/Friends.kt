/*
 * Wraps the JSON key friends as a nullable list of InEvsaVoUser.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class Friends(
    @SerializedName("friends")
    val friends: List<InEvsaVoUser>? = null
)
