/*
 * Gson maps the keys id, name, profile and username; every field is nullable, and profile is a
 * nested Picture.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class Opponent(
	@SerializedName("id")
	val id: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("profile")
	val profile: Picture?,

	@SerializedName("username")
	val username: String?
)
