/*
 * Maps a single nullable coins value from the JSON key coins.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class User(
	@SerializedName("coins")
	val coins: Int?
)
