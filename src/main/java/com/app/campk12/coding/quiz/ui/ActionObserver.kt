/*
 * Reacts to the boolean flags that QuestionFragment observes, with one branch per kind: 0 submits
 * the answer, 1 shows or unlocks a hint, 2 shows the explanation sheet, 3 moves to the next
 * question, 4 goes to the form screen, and 5 and 6 finish the quiz. Each branch acts only when the
 * new value is true. Kinds 0, 1, 2, 3, 5 and 6 then set their own flag back to false, so the event
 * does not run again when LiveData gives its last value to a new observer, as after the view is
 * recreated. Any other kind throws.
 */
package com.app.campk12.coding.quiz.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.support.toQuizTopic
import app.model.UserAnswer
import app.quiz.navigation.ExplanationDialogFragment
import app.quiz.navigation.HintFragment
import app.quiz.navigation.HintObserver
import app.quiz.navigation.QuizAnswerObserver
import com.app.campk12.coding.R

// Handles one of the fragment's one-shot events; kind selects which one
class ActionObserver<T>(
    val kind: Int,
    val owner: QuestionFragment
) : Observer<T> {

    override fun onChanged(_it: T) {
        when (kind) {
            3 -> {
                // Every branch casts the value to Boolean, so this observer only suits
                // LiveData<Boolean>; any other T throws ClassCastException.
                val it = _it as Boolean
                if (it) {


                    if (!owner.quizViewModel.allAnswered()) {
                        // Fails when the host is not a QuizActivity
                        owner.activity as QuizActivity
                    }

                    // Moves on whether or not every question has been answered, then clears the
                    // flag that started this branch.
                    owner.quizViewModel.moveToNextQuestion()
                    owner.answerViewModel.hintDialogVisible.value = false

                }
            }

            2 -> {
                val it = _it as Boolean
                if (it) {


                    val _exp = owner.answerViewModel.currentQuizState.value?.answer?.explanation
                    // The sheet appears only when an explanation exists, but showExplanationSheet is reset
                    // either way.
                    if (_exp != null) {
                        // The explanation reaches ExplanationDialogFragment through its arguments
                        // under the key explanation, and the sheet goes on the activity's fragment
                        // manager, not the child one.
                        val args = Bundle()
                        args.putString("explanation", _exp)
                        val modalBottomSheet = ExplanationDialogFragment()
                        modalBottomSheet.arguments = args
                        modalBottomSheet.show(
                            owner.requireActivity().supportFragmentManager,
                            "ExplanationSheet"
                        )
                    }

                    owner.answerViewModel.showExplanationSheet.value = false
                }
            }

            1 -> {
                val it = _it as Boolean
                if (it) {
                    // When hintEnabled is set, the hint sheet opens at no cost; otherwise the hint
                    // has to be bought with coins.
                    if (owner.hintEnabled) {
                        val modalBottomSheet = HintFragment()
                        modalBottomSheet.show(owner.childFragmentManager, "HintBottomSheet")
                    } else {
                        // A missing profile counts as 0 coins, so no unlock is tried.
                        val coins = owner.appPreference.userProfile?.coin ?: 0

                        // Coins must be strictly more than the price: with 10 coins and
                        // coinForHint 10 nothing happens, and with 11 the unlock starts. The
                        // current quiz state must already be loaded, or the !! throws.
                        if (coins > owner.answerViewModel.currentQuizState.value!!.coinForHint) {
                            owner.quizViewModel.requestHint()
                            val hintResult = owner.answerViewModel.hintUnlock(owner.answerViewModel.currentQuizState.value!!.id)
                            // HintObserver gets both the fragment and the LiveData it watches, and
                            // it is tied to the view lifecycle, so it stops when the view is
                            // destroyed.
                            hintResult.observe(owner.viewLifecycleOwner, HintObserver(owner, hintResult))

                        }
                    }

                    owner.answerViewModel.showError.value = false
                }
            }

            0 -> {
                val it = _it as Boolean
                if (it) {


                    owner.quizViewModel.requestHint()
                    owner.quizViewModel.answered = true
                    // A missing question id or state id becomes an empty string, and the answer is
                    // still submitted.
                    val answer = UserAnswer(
                        owner.answerViewModel.questionId.value ?: "",
                        owner.answerViewModel.currentQuizState.value?.id ?: ""
                    )
                    val answerResult = owner.answerViewModel.submitAnswer(answer)
                    answerResult.observe(owner.viewLifecycleOwner, QuizAnswerObserver(owner, answerResult))

                    owner.answerViewModel.isLoading.value = false
                }
            }

            4 -> {
                val it = _it as Boolean
                if (it) {

                    // Records the tap with the quiz title turned into its topic value as the
                    // module parameter, before navigating.
                    owner.analyticsManager.trackEvent(AnalyticsEvent("quiz_s01_incorrect_continue_tap",
                        bundleOf("module" to owner.quizViewModel.currentQuiz().title.toQuizTopic().value)))
                    owner.findNavController().navigate(R.id.formFragmentScreen, null, null)
                    // The onNextQuestion flag is not set back here; clearNextQuestion is called on
                    // the session model instead.
                    owner.quizViewModel.clearNextQuestion()

                }
            }



            5 -> {
                val it = _it as Boolean
                if (it) {

                    owner.quizViewModel.finishQuiz()
                    owner.answerViewModel.showRetry.value = false

                }
            }



            6 -> {
                val it = _it as Boolean
                if (it) {
                    owner.quizViewModel.finishQuiz()
                    owner.answerViewModel.answerReady.value = false
                }
            }

            else -> throw NullPointerException()

        }
    }

}
