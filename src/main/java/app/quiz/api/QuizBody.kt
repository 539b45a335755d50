/*
 * Describes one quiz topic card as the server sends it. It holds an id, names, coin and skill
 * values, card and icon images, whether the topic was attempted, and the coins and skills earned.
 * All numbers are nullable Ints, while isAttempted is a non-null Boolean that defaults to false.
 */
package app.quiz.api

import com.google.gson.annotations.SerializedName

data class QuizBody(
        @SerializedName("_id") var id: String? = null,
        @SerializedName("topicName") var topicName: String? = null,
        @SerializedName("topicDisplayName") var topicDisplayName: String? = null,
        @SerializedName("coins") var coins: Int? = null,
        @SerializedName("skills") var skills: Int? = null,
        @SerializedName("isAttempted") var isAttempted: Boolean = false,
        @SerializedName("cardImage") var cardImage: String? = null,
        @SerializedName("topicIcon") var topicIcon: String? = null,
        @SerializedName("skills_earned") var skillsEarned: Int? = null,
        @SerializedName("coins_earned") var coinsEarned: Int? = null
) {
    /**
     * Prints _id for the id and the Kotlin names skillsEarned and coinsEarned, not their
     * snake_case JSON keys.
     */
    override fun toString(): String {
        return "QuizBody(" +
                "_id=$id, " +
                "topicName=$topicName, " +
                "topicDisplayName=$topicDisplayName, " +
                "coins=$coins, " +
                "skills=$skills, " +
                "isAttempted=$isAttempted, " +
                "cardImage=$cardImage, " +
                "topicIcon=$topicIcon, " +
                "skillsEarned=$skillsEarned, " +
                "coinsEarned=$coinsEarned" +
                ")"
    }
}
