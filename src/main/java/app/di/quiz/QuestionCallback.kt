/*
 * Converts the server's reply to a question request into an ApiResult<Question> on the supplied
 * LiveData. A successful reply carrying a question is mapped into the UI model, together with an
 * answer when the server includes one. Three cases each post Failure with a message: a successful
 * reply without a question, an HTTP error, and a transport failure. Nothing is written to
 * preferences, so only the context is used from the dependencies.
 */
package app.di.quiz

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.quiz.api.QuestionBody
import app.quiz.model.Answer
import app.quiz.model.Question
import app.util.parseError
import com.app.campk12.coding.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionCallback(
    private val dependencies: CallbackDependencies,
    private val liveData: MutableLiveData<ApiResult<Question>>,
) : Callback<ApiResponse<QuestionBody>> {

    override fun onResponse(
        call: Call<ApiResponse<QuestionBody>>,
        response: Response<ApiResponse<QuestionBody>>,
    ) {
        if (response.isSuccessful) {
            // A missing envelope, body or question all collapse to null and take the no-question
            // branch.
            val question = response.body()?.body?.question
            // Null strings and a null options list become empty; skills, coins, hint cost and hint
            // are copied as they are.
            if (question != null) {
                // Maps the API question field by field: questionText becomes question and hintCost
                // becomes coinForHint.
                liveData.value = ApiResult.Success(
                    Question(
                        id = question.id.orEmpty(),
                        topicId = question.topicId.orEmpty(),
                        title = question.topicDisplayName.orEmpty(),
                        question = question.questionText.orEmpty(),
                        skills = question.skills,
                        coins = question.coins,
                        coinForHint = question.hintCost,
                        hint = question.hint,
                        options = question.options.orEmpty(),
                        answer = question.answer.let { answer ->
                            if (answer != null) {
                                // An included answer follows the same rules as in AnswerCallback:
                                // empty strings for null options and false for null unlock flags.
                                Answer(
                                    correctAnswer = answer.correctOption.orEmpty(),
                                    selectedAnswer = answer.selectedOption.orEmpty(),
                                    explanation = answer.explanation,
                                    isCorrectAnswer = answer.isCorrect,
                                    leaderBoardUnlocked = answer.leaderboardUnloaded ?: false,
                                    coinMultiplierUnlocked = answer.coinMultiplierUnlocked ?: false
                                )
                            } else {
                                // Without an answer from the server, the model's answer stays
                                // null.
                                null
                            }
                        }
                    )
                )
            } else {
                // HTTP success without a question prefers the envelope message, else the localized
                // no-question string.
                liveData.value =
                    ApiResult.Failure(
                        response.body()?.message
                            ?: dependencies.context.getString(R.string.no_question_msg)
                    )
            }
        } else {
            // Retrofit leaves body() null for non-2xx replies, so the message normally comes from
            // parsing errorBody.
            val message =
                response.body()?.message
                    ?: response.errorBody().parseError(dependencies.context)
            liveData.value = ApiResult.Failure(message)
        }
    }

    override fun onFailure(call: Call<ApiResponse<QuestionBody>>, t: Throwable) {
        // Transport errors have no server message, so the generic failed string is posted.
        liveData.value = ApiResult.Failure(dependencies.context.getString(R.string.failed))
    }

}
