/*
 * Holds nullable cropped and original image strings, read from same-named JSON keys.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class Picture(
	@SerializedName("cropped")
	val cropped: String?,

	@SerializedName("original")
	val original: String?
)
