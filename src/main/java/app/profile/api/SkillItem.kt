/*
 * Pairs a skill name with a count and a max, both of which are nullable integers.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class SkillItem(
    @SerializedName("skill") var skill: SkillName?,
    @SerializedName("count") var count: Int?,
    @SerializedName("max") var max: Int?
)
