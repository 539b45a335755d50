/*
 * Wraps the name of one skill inside a SkillItem.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class SkillName(
    @SerializedName("name") var name: String?
)
