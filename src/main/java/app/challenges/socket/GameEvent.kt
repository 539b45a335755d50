package app.challenges.socket

import com.google.gson.annotations.SerializedName

sealed class GameEvent {

    /**
     * Data class for player joined event.
     *
     * @property participants - list of participants
     * @property config - [Config]
     */
    data class PlayerJoined(
        @SerializedName("participants")
        val participants: MutableMap<String, Player>?,
        @SerializedName("config")
        val config: Config?
    ) : GameEvent()


    /**
     * Data class for game update event.
     *
     * @property isTimeOut - [Boolean]
     * @property correctAnswer - correct answer as [String]
     * @property leaderBoard - [LeaderBoard]
     * @property userResponses - participants and their answers
     * @property userScore - players and their scores
     */
    data class GameUpdate(
        @SerializedName("is_timed_out")
        val isTimeOut: Boolean?,
        @SerializedName("correct_answer")
        val correctAnswer: String?,
        @SerializedName("leaderboard")
        val leaderBoard:LeaderBoard?,
        @SerializedName("user_responses")
        val userResponses:MutableMap<String, String>?,
        @SerializedName("user_score")
        val userScore:MutableMap<String, Int>?
        ) : GameEvent()

    /**
     * Data class for round start event.
     *
     * @property activeRound
     * @property totalQuestionInRound
     */
    data class RoundStart(
        @SerializedName("active_round")
        val activeRound: Int,
        @SerializedName("total_questions")
        val totalQuestionInRound: Int
    ): GameEvent()

    /**
     * Data class for new question event.
     *
     * @property activeRound
     * @property activeQuestion
     * @property question
     */
    data class NewQuestion (
        @SerializedName("active_round")
        val activeRound: Int,
        @SerializedName("active_question")
        val activeQuestion: Int,
        @SerializedName("question")
        val question: Question?
    ) : GameEvent()

    /**
     * Data class for question attempt response event.
     *
     * @property isCorrect - has answered correctly or not
     */
    data class QuestionsAttemptResponse (
        @SerializedName("isCorrect")
        val isCorrect: Boolean
    ) : GameEvent()
    /**
     * Data class for round over event.
     *
     * @property winnerId
     * @property isGameDraw
     * @property isTimeOut
     * @property correctAnswer
     * @property leaderBoard
     * @property userResponses
     */
    data class RoundOver(
        @SerializedName("winner")
        val winnerId:String?,
        @SerializedName("is_game_tied")
        val isGameDraw:Boolean?,
        @SerializedName("is_timed_out")
        val isTimeOut: Boolean?,
        @SerializedName("correct_answer")
        val correctAnswer: String?,
        @SerializedName("leaderboard")
        val leaderBoard:LeaderBoard?,
        @SerializedName("user_responses")
        val userResponses:MutableMap<String, String>?): GameEvent()

    /**
     * Data class for game over event.
     *
     * @property winnerId
     * @property playerLeftId
     * @property playerLeftReason
     * @property isGameDraw
     * @property isTimeOut
     * @property correctAnswer
     * @property leaderBoard
     * @property userResponses
     * @property userScore
     * @property coinsWon
     * @property coinsLost
     */
    data class GameOver(
        @SerializedName("winner")
        val winnerId:String?,
        @SerializedName("player_left")
        val playerLeftId: String?,
        @SerializedName("reason")
        val playerLeftReason: String?,
        @SerializedName("is_game_tied")
        val isGameDraw:Boolean?,
        @SerializedName("is_timed_out")
        val isTimeOut: Boolean?,
        @SerializedName("correct_answer")
        val correctAnswer: String?,
        @SerializedName("leaderboard")
        val leaderBoard:LeaderBoard?,
        @SerializedName("user_responses")
        val userResponses:MutableMap<String, String>?,
        @SerializedName("user_score")
        val userScore:MutableMap<String, Int>?,
        @SerializedName("coins_won")
        val coinsWon:Int?,
        @SerializedName("coins_lost")
        val coinsLost:Int?
    ): GameEvent()

    /**
     * Data class for player left event.
     *
     * @property playerLeftId
     */
    data class PlayerLeft(
        @SerializedName("player_left")
        val playerLeftId: String?,
    ): GameEvent()

    /**
     * Data class for score update event.
     *
     * @property player - name of the player
     * @property score - score
     * @property isCorrect - has answered correctly or not
     */
    data class ScoreUpdate(
        @SerializedName("player")
        val player: String?,
        @SerializedName("score")
        val score: Int,
        @SerializedName("isCorrect")
        val isCorrect: Boolean
    ): GameEvent()
}
