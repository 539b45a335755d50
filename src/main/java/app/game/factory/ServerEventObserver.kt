/*
 * Receives game event payloads from an observed source and writes them into the repository's state
 * holders. Each value is cast to PayloadResource, and its event decides which holder receives a
 * newly built payload object copied from the event data. The writes run on Dispatchers.IO in a
 * coroutine launched per change. Only five event kinds are stored here.
 */
package app.game.factory

import androidx.lifecycle.Observer
import app.challenges.socket.GameEvent
import app.challenges.socket.PayloadResource
import app.challenges.socket.SocketEvents
import app.socket.events.payload.GameOver
import app.socket.events.payload.GameUpdate
import app.socket.events.payload.NewQuestion
import app.socket.events.payload.PlayerJoined
import app.socket.events.payload.RoundStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServerEventObserver<T>(private val repository: ChallengesRepository) : Observer<T> {
    override fun onChanged(value: T) {
        // Every observed value must be a PayloadResource, or this cast throws on the observer's
        // thread.
        val updatedValue = value as PayloadResource<*>
        // Each change launches its own coroutine on a multi-threaded dispatcher. Writes from two
        // quick successive events therefore have no guaranteed order.
        CoroutineScope(Dispatchers.IO).launch {
            // Events not matched below, such as GAME_READY, ROUND_OVER or PLAYER_LEFT, fall into
            // the empty else branch and are dropped.
            when (updatedValue.event) {
                SocketEvents.ServerEvent.PLAYER_JOINED -> {
                    // For this event, data must be a GameEvent.PlayerJoined; a mismatch throws
                    // inside the coroutine, not in onChanged.
                    val data = updatedValue.data as GameEvent.PlayerJoined
                    repository.playerJoinedDao.setSelection(
                        PlayerJoined(
                            participants = data.participants,
                            config = data.config
                        )
                    )
                }
                // Stores the active round number and how many questions it contains in the timer
                // holder.
                SocketEvents.ServerEvent.ROUND_START -> {
                    val data = updatedValue.data as GameEvent.RoundStart
                    repository.roundStartDao.setStatus(
                        RoundStart(
                            activeRound = data.activeRound,
                            totalQuestionInRound = data.totalQuestionInRound
                        )
                    )
                }
                // Stores the active round, the question index within it and the question itself in
                // the choice holder.
                SocketEvents.ServerEvent.NEW_QUESTION -> {
                    val data = updatedValue.data as GameEvent.NewQuestion
                    repository.newQuestionDao.setChoice(
                        NewQuestion(
                            activeRound = data.activeRound,
                            activeQuestion = data.activeQuestion,
                            question = data.question
                        )
                    )
                }
                // Copies the leaderboard, per-user responses, score, timeout flag and correct
                // answer into the progress holder.
                SocketEvents.ServerEvent.GAME_UPDATE -> {
                    val data = updatedValue.data as GameEvent.GameUpdate
                    repository.gameUpdateDao.setResult(
                        GameUpdate(
                            leaderBoard = data.leaderBoard,
                            userResponses = data.userResponses,
                            userScore = data.userScore,
                            isTimeOut = data.isTimeOut,
                            correctAnswer = data.correctAnswer
                        )
                    )
                }
                // Copies outcome fields, including the winner, leaver details, draw flag and coins
                // won or lost, into the result holder.
                SocketEvents.ServerEvent.GAME_OVER -> {
                    val data = updatedValue.data as GameEvent.GameOver
                    repository.gameOverDao.setResult(
                        GameOver(
                            0,
                            winnerId = data.winnerId,
                            playerLeftId = data.playerLeftId,
                            playerLeftReason = data.playerLeftReason,
                            isGameDraw = data.isGameDraw,
                            isTimeOut = data.isTimeOut,
                            correctAnswer = data.correctAnswer,
                            leaderBoard = data.leaderBoard,
                            userResponses = data.userResponses,
                            userScore = data.userScore,
                            coinsWon = data.coinsWon,
                            coinsLost = data.coinsLost
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
