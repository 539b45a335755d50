/*
 * Describes one quiz question as the server sends it: its id, topic, text, answer options, coin
 * and skill rewards, hint cost and hint, and an optional embedded AnswerResponse. Gson maps each
 * property from the key in its annotation, so the id comes from _id.
 */
package app.quiz.api

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
        @SerializedName("_id") var id: String? = null,
        @SerializedName("topicId") var topicId: String? = null,
        @SerializedName("topicDisplayName") var topicDisplayName: String? = null,
        @SerializedName("questionText") var questionText: String? = null,
        @SerializedName("options") var options: List<String>? = null,
        @SerializedName("coins") var coins: Int = 0,
        @SerializedName("skills") var skills: Int = 0,
        @SerializedName("hintCost") var hintCost: Int = 0,
        @SerializedName("hint") var hint: String? = null,
        @SerializedName("answer") var answer: AnswerResponse? = null

) {
    /**
     * Labels the id as _id to match its JSON key. The embedded answer is printed through its
     * data-class toString.
     */
    override fun toString(): String {
        return "QuestionResponse(" +
                "_id=$id, " +
                "topicId=$topicId, " +
                "topicDisplayName=$topicDisplayName, " +
                "questionText=$questionText, " +
                "options=$options, " +
                "coins=$coins, " +
                "skills=$skills, " +
                "hintCost=$hintCost, " +
                "hint=$hint, " +
                "answer=$answer" +
                ")"
    }
}
