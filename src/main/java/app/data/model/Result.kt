package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing has_won or is_game_tied reads as false; a missing timestamp reads as 0.
 */
data class Result(

	@SerializedName("has_won")
	val hasWon: Boolean,

	@SerializedName("id")
	val id: String?,

	@SerializedName("is_game_tied")
	val gameTied: Boolean,

	@SerializedName("opponent")
	val opponent: Opponent?,

	@SerializedName("session_id")
	val sessionId: String?,

	@SerializedName("timestamp")
	val timestamp: Long
) {
	// The status row's binding reads the two flags under these names.
	fun isHasWon() = hasWon
	fun isGameTied() = gameTied
}
