/*
 * One gallery picture of a project, with its optional caption text.
 */
package app.profile.api

import com.google.gson.annotations.SerializedName

data class Gallery(
    @SerializedName("image") var image: String?,
    @SerializedName("caption") var caption: String?
)
