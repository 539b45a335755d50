package app.challenge.question

import app.challenges.socket.Config
import app.challenges.socket.GameEvent
import app.model.Challenges
import com.app.campk12.coding.challenges.remote.ProfilePicture

// The names the duel question screens read the game's payloads under.

/** The round a round:start opens. */
val GameEvent.RoundStart.roundNo: Int get() = activeRound

/** The player a question:score_update is for. */
val GameEvent.ScoreUpdate.playerId: String? get() = player

/** Seconds of the get-ready countdown (config start_interval). */
val Config.startInterval: Long get() = startTime

/** Seconds a question may be answered in (config max_time_allowed). */
val Config.maxTimeAllowed: Long get() = maxQuestionTime

val ProfilePicture?.croppedUrl: String get() = this?.cropped ?: ""

val Challenges.questionsCssFile: String? get() = questions_css_file

val GameEvent.GameUpdate.leaderboard: app.challenges.socket.LeaderBoard
    get() = leaderBoard ?: app.challenges.socket.LeaderBoard(null, null)

/** Scores of the current round, by player id. */
val app.challenges.socket.LeaderBoard.roundScores: Map<String, Int> get() = round ?: emptyMap()

/** Scores of the whole game, by player id. */
val app.challenges.socket.LeaderBoard.totalScores: Map<String, Int> get() = total ?: emptyMap()

val GameEvent.RoundStart.totalQuestions: Int get() = totalQuestionInRound

val GameEvent.QuestionsAttemptResponse.correct: Boolean get() = isCorrect

val GameEvent.RoundOver.gameTied: Boolean? get() = isGameDraw

val GameEvent.RoundOver.winner: String? get() = winnerId

val GameEvent.GameOver.playerLeft: String? get() = playerLeftId

val GameEvent.GameOver.reason: String? get() = playerLeftReason

val GameEvent.ScoreUpdate.correct: Boolean get() = isCorrect
