package app.di.quizlist

import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsTracker
import androidx.lifecycle.LiveData
import app.di.quiz.AnswerCallback
import app.di.quiz.CallbackDependencies
import app.di.quiz.HintUnlockCallback
import app.di.quiz.QuestionCallback
import app.model.UserAnswer
import app.net.body.ApiResult
import app.quiz.model.Answer
import app.quiz.model.Hint
import app.quiz.model.Question
import app.support.putValueAndWrap
import app.support.toQuizTopic

/**
 * ViewModel for answering a quiz question.
 *
 * Holds the currently active question and maps answer letters to option indices.
 **/
class QuizViewModel(
    private val quizRepository: CallbackDependencies,
    val analyticsManager: AnalyticsTracker
) : QuizViewModelBase() {

    /**
     * Set only from outside this class.
     */
    val questionId = MutableLiveData<String>()

    /** Currently displayed question (if any). */
    val currentQuizState = MutableLiveData<Question>()

    val explanationVisible = MutableLiveData<Boolean>()

    /** Loads the question of a quiz topic; QuestionCallback posts the result. */
    fun questionState(id: String): LiveData<ApiResult<Question>> = MutableLiveData<ApiResult<Question>>().also {
        quizRepository.apiService.fetchQuestion(id).enqueue(QuestionCallback(quizRepository, it))
    }

    /** Submits the chosen option; AnswerCallback updates the stored profile and posts the answer. */
    fun submitAnswer(answer: UserAnswer): LiveData<ApiResult<Answer>> = MutableLiveData<ApiResult<Answer>>().also {
        quizRepository.apiService.submitAnswer(answer).enqueue(AnswerCallback(quizRepository, it))
    }

    /** Unlocks the hint of a question; HintUnlockCallback stores the server's coin count. */
    fun hintUnlock(id: String): LiveData<ApiResult<Hint>> = MutableLiveData<ApiResult<Hint>>().also {
        quizRepository.apiService.fetchQuestionHint(id).enqueue(HintUnlockCallback(quizRepository, it))
    }

    /** Converts a letter answer ("a".."f") to an index (0..5); anything else gives 6. */
    fun letterToIndex(answer: String): Int = when (answer) {
        "a" -> 0
        "b" -> 1
        "c" -> 2
        "d" -> 3
        "e" -> 4
        "f" -> 5
        else -> 6
    }


    /** Shows the explanation panel (clicks throttled). */
    fun showExplanation() {
        // A click inside the throttle window does nothing at all, including no analytics event.
        if (isClickAllowed()) {
            // Tracking is skipped when there is no question or no title. The sheet flag below is
            // still raised in that case.
            currentQuizState.value?.title?.let {
                analyticsManager.trackEvent(it.toQuizTopic().putValueAndWrap(
                    "module",
                    "quiz_s01_incorrect_show_explanation"
                ))
            }
            // This raises showExplanationSheet, not explanationVisible.
            showExplanationSheet.value = true
        }
    }

}
