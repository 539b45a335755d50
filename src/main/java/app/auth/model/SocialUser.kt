/*
 * User record returned by login and signup, which joins its id, guardian details and common
 * profile.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class SocialUser (
    @SerializedName("_id")
    val id: String?,

    @SerializedName("guardian")
    val guardian: SocialGuardian?,

    @SerializedName("common")
    val common: CommonProfile?

)
