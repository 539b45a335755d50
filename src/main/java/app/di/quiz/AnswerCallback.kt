/*
 * Turns the server's reply to a submitted quiz answer into an ApiResult<Answer> on the given
 * LiveData. A successful HTTP reply that carries an answer first writes the returned user stats
 * into the stored profile. On a correct answer it also updates the separate quiz skill and quiz
 * coin values. It then posts Success, so observers see preferences already updated. Every other
 * path posts Failure with the best message available.
 */
package app.di.quiz

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.quiz.api.AnswerResponseBody
import app.quiz.model.Answer
import app.util.parseError
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnswerCallback(
    private val dependencies: CallbackDependencies,
    private val liveData: MutableLiveData<ApiResult<Answer>>,
) : Callback<ApiResponse<AnswerResponseBody>> {
    override fun onResponse(
        call: Call<ApiResponse<AnswerResponseBody>>,
        response: Response<ApiResponse<AnswerResponseBody>>,
    ) {
        if (response.isSuccessful) {
            val data = response.body()?.body
            val answer = data?.answer
            if (answer != null) {
                // Stats are written only when both the response user and a stored profile exist;
                // otherwise the answer is still published.
                data?.user?.let { user ->
                    dependencies.appPreference.getUserProfile()?.let {
                        it.skill = user.skills
                        // New coin total is the stored coins plus this response's baseCoins for a
                        // correct answer, e.g. 40 stored plus 10 gives 50; a wrong one keeps 40.
                        it.coin = (dependencies.appPreference.getUserCoins()
                            .plus(if (answer.isCorrect) user.baseCoins else 0)).toInt()
                        it.streak = user.streak
                        it.rank = user.rank
                        it.coinMultiplier = user.coinMultiplier
                        dependencies.appPreference.setUserProfile(it)
                        // Answer is correct then the user will gain base coins
                        if (answer.isCorrect) {
                            // Quiz skill is replaced by the response value, while quiz coins add
                            // up, e.g. 30 stored plus baseCoins 10 gives 40.
                            dependencies.appPreference.setQuizSkill(user.skills)
                            dependencies.appPreference.setQuizCoin(
                                dependencies.appPreference.getQuizCoin().plus(user.baseCoins)
                            )
                        }
                    }
                }
                // Null option strings become empty and null unlock flags become false.
                liveData.value = ApiResult.Success(
                    Answer(
                        correctAnswer = answer.correctOption.orEmpty(),
                        selectedAnswer = answer.selectedOption.orEmpty(),
                        explanation = answer.explanation,
                        isCorrectAnswer = answer.isCorrect,
                        leaderBoardUnlocked = answer.leaderboardUnloaded ?: false,
                        coinMultiplierUnlocked = answer.coinMultiplierUnlocked ?: false
                    )
                )
            } else {
                // Reached when HTTP succeeded but no answer came back; the envelope's message is
                // preferred over the fixed text.
                liveData.value =
                    ApiResult.Failure(response.body()?.message ?: "Error while submitting your response.")
            }
        } else {
            // Retrofit leaves body() null for non-2xx replies, so the message normally comes from
            // parsing errorBody.
            val message = response.body()?.message
                ?: response.errorBody().parseError(dependencies.context)
            liveData.value = ApiResult.Failure(message)
        }
    }

    override fun onFailure(call: Call<ApiResponse<AnswerResponseBody>>, t: Throwable) {
        // Network or conversion errors carry no server text, so a generic string resource is
        // posted and the throwable is dropped.
        liveData.value = ApiResult.Failure(dependencies.context.getString(R.string.failed))
    }
}
