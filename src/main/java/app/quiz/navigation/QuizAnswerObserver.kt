/*
 * Handles the result of submitting an answer, and each instance is meant for one submission. On
 * failure it clears loading, shows the message in a snackbar, sets navigateBack and detaches. On
 * success it saves the answer on the current question, marks the quiz at currentIndex completed,
 * and turns the answer letters into option indices for the adapter. It then logs analytics, shows
 * either the correct or the incorrect panel, hides the other panels and detaches. Any other value
 * is ignored, and the observer stays attached.
 */
package app.quiz.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.quiz.model.Answer
import app.util.hide
import app.util.show
import app.support.showSnackbar
import app.support.putValueAndWrap
import app.support.toQuizTopic
import com.app.campk12.coding.R
import com.app.campk12.coding.quiz.ui.QuestionFragment
import com.app.campk12.coding.quiz.ui.QuizActivity

/**
 * Handles [ApiResult] for a selected quiz answer.
 *  - Success: marks the question completed, updates the answer adapter and shows
 *             the correct or incorrect answer panel.
 *  - Failure: shows an error, signals ViewModel to navigate back, and cleans up.
 *
 * Finally removes the LiveData's observers for the view lifecycle owner.
 */
class QuizAnswerObserver<T>(
    private val fragment: QuestionFragment,
    private val liveData: LiveData<*>
) : Observer<T> {

    override fun onChanged(value: T) {
        when (value) {
            is ApiResult.Failure<*> -> {
                val msg = value.message
                fragment.clearLoading()
                fragment.view?.showSnackbar(msg)
                fragment.quizViewModel.navigateBack = true
                liveData.removeObservers(fragment.viewLifecycleOwner)
            }
            is ApiResult.Success<*> -> {
                val answer = value.value as Answer
                fragment.clearLoading()
                fragment.quizViewModel.multiplierUnlocked = answer.leaderBoardUnlocked
                val currentQuiz = fragment.answerViewModel.currentQuizState.value
                currentQuiz?.answer = answer

                // currentIndex must still point at the submitted quiz when this runs. Marking it
                // completed is what lets moveToNextQuestion skip it and lets allAnswered detect
                // the end of the session.
                val idx = fragment.quizViewModel.currentIndex
                fragment.quizViewModel.quizzes[idx].isCompleted = true

                if (answer.isCorrectAnswer) {
                    // Only the correct option is marked, with -1 as the wrong index. For example,
                    // correctAnswer "c" gives markAnswered(2, -1).
                    val correctIdx = fragment.answerViewModel.letterToIndex(answer.correctAnswer)
                    fragment.adapter.markAnswered(correctIdx, -1)
                    fragment.analyticsManager.trackEvent(
                        fragment.quizViewModel.currentQuiz().title.toQuizTopic()
                            .putValueAndWrap("module", "quiz_s01_correct_response")
                    )
                    (fragment.activity as QuizActivity).streakContinue = answer.coinMultiplierUnlocked

                    (fragment.activity as QuizActivity).apply {
                        fragment.binding!!.correctAnsView.titleView.text =
                            fragment.getString(R.string.you_got_it_right)
                        fragment.binding!!.correctAnsView.root.show()
                        fragment.binding!!.unlockHint.root.hide()
                        fragment.binding!!.incorrectAnsView.root.hide()
                        fragment.binding!!.alreadyCorrectAns.root.hide()
                        fragment.binding!!.alreadyIncorrectAns.root.hide()
                        // The count already includes this quiz, because it was marked completed
                        // above.
                        fragment.binding!!.setPosition(fragment.binding!!.secondItem?.countAnswered())
                    }

                } else {
                    val correctIdx = fragment.answerViewModel.letterToIndex(answer.correctAnswer)
                    // For example, correct "b" and selected "d" give markAnswered(1, 3). A letter
                    // outside a..f maps to 6.
                    val wrongIdx = fragment.answerViewModel.letterToIndex(answer.selectedAnswer)
                    fragment.adapter.markAnswered(correctIdx, wrongIdx)
                    // The explanation button is hidden only when there is no explanation text.
                    // Otherwise its visibility is left unchanged.
                    if (answer.explanation.isNullOrEmpty()) {
                        fragment.binding!!.incorrectAnsView.explanationButton.hide()
                    }
                    fragment.analyticsManager.trackEvent(
                        fragment.quizViewModel.currentQuiz().title.toQuizTopic()
                            .putValueAndWrap("module", "quiz_s01_incorrect_response")
                    )

                    fragment.binding!!.apply {
                        incorrectAnsView.root.show()
                        unlockHint.root.hide()
                        correctAnsView.root.hide()
                        alreadyCorrectAns.root.hide()
                        alreadyIncorrectAns.root.hide()
                        setPosition(secondItem?.countAnswered())
                    }
                    (fragment.activity as QuizActivity).apply {
                        // The result of allAnswered is not used here, so finishing the session is
                        // still up to moveToNextQuestion.
                        fragment.quizViewModel.allAnswered()
                    }
                }

                liveData.removeObservers(fragment.viewLifecycleOwner)
            }

            else -> Unit
        }
    }
}
