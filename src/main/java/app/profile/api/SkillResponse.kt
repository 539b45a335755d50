/*
 * Holds the data list of skill items, and getUserSkills returns a list of these.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class SkillResponse(
    @SerializedName("data") var data: List<SkillItem>?
)
