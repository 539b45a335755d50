/*
 * Loads one challenge's scoreboard and posts it to the view model's scoreboard LiveData. The async
 * block is awaited at once, so the blocking request runs on the caller's dispatcher, which is IO
 * when started from fetchScoreBoardData. That is why postValue is used. Failures become
 * ApiResult.Failure instead of being thrown.
 */
package app.challenge.scoreboard.viewmodel

import app.challenges.socket.ChallengeScoreBoardBody
import app.net.body.ApiResult
import app.support.getErrorMessage
import com.app.campk12.coding.challenges.domain.ChallengeScoreBoard
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches the challenge scoreboard and publishes it to [ChallengeScoreBoardViewModel.scoreboard]
 *
 * @param challengeId id of the challenge
 */
suspend fun ChallengeScoreBoardViewModel.fetchChallengeScoreBoard(
    challengeId: String
) = coroutineScope {

    val recentChallengeDeferred = async {
        try {
            val response = repository.apiService.getChallenge(challengeId).execute()
            if (response.isSuccessful) {
                val body = response.body()?.body
                if (body != null) {
                    // A body of another type fails this cast and lands in the catch, which gives
                    // the network-connection message.
                    val scoreboard = (body as ChallengeScoreBoardBody).toChallengeScoreBoard()
                    ApiResult.Success(scoreboard)
                } else {
                    val errorMsg = response.body()?.message ?: "Couldn't fetch data"
                    ApiResult.Failure(errorMsg)
                }
            } else {
                val errorMsg =
                    response.body()?.message ?: response.errorBody().getErrorMessage(repository.context)
                ApiResult.Failure(errorMsg)
            }
        } catch (e: Exception) {
            val errorMsg = repository.context.getString(com.app.campk12.coding.R.string.check_network_connection)
            ApiResult.Failure(errorMsg)
        }
    }

    // Only a ChallengeScoreBoard value is posted. Otherwise scoreboard keeps its previous value
    // and the failure message is not published.
    val result = recentChallengeDeferred.await().value
            as? ChallengeScoreBoard
    result?.let { scoreboard.postValue(it) }
}
