/*
 * Nested image object inside CommonProfile that carries only the cropped image string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class Picture (
    @SerializedName("croppedImage")
    val croppedImage: String?
)
