/*
 * Holds the challenge settings parsed by Gson, including coin rewards, the round count, rules and
 * a CSS file name for questions.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The Int fields become 0 when their keys are missing. rules is null rather than empty in that
 * case.
 */
data class Challenges(
    @SerializedName("participation_coins") val participation_coins : Int,
    @SerializedName("rounds") val rounds : Int,
    @SerializedName("winning_coins") val winning_coins : Int,
    @SerializedName("unlock_history") val unlock_history : Int,
    @SerializedName("rules") val rules : List<String>?,
    @SerializedName("questions_css_file") val questions_css_file : String?
) {
    // The challenge cards read the two coin amounts under these names.
    val participationCoins: Int get() = participation_coins
    /**
     * Like the getter above, this property has no backing field. It is therefore left out of
     * equals, copy and Gson output, and always mirrors winning_coins.
     */
    val winningCoins: Int get() = winning_coins
}
