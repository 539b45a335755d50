/*
 * One tool or technology on a project, given as text and an image.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class ToolAndTechItem(
    @SerializedName("text") var text: String?,
    @SerializedName("image") var image: String?
)
