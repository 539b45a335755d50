/*
 * Gson-mapped pair of profile image strings, cropped and original, both defaulting to empty.
 */
package app.di.data.db

import com.google.gson.annotations.SerializedName

data class Profile2(
    @SerializedName("croppedImage")
    val croppedImage: String = "",
    @SerializedName("original")
    val original: String = ""
)
