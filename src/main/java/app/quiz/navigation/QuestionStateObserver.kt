/*
 * Handles a single loaded question result for a question fragment, then stops observing it. A
 * failure clears loading and shows a non-cancelable dialog whose OK button finishes the activity.
 * A success carrying no question only clears loading. Otherwise the question is stored in the
 * answer view model, the hint panel text is chosen from the user's coin balance, and the option
 * list and result panels are set up for an unanswered, correctly answered or wrongly answered
 * question. Finally, an analytics event carrying the quiz topic is sent and loading is cleared.
 */
package app.quiz.navigation

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import app.quiz.model.Question
import app.support.toQuizTopic
import app.analytics.events.AnalyticsEvent
import com.app.campk12.coding.R
import com.app.campk12.coding.quiz.ui.QuestionFragment
import com.app.campk12.coding.quiz.ui.QuizActivity

class QuestionStateObserver<T>(
    val fragment: QuestionFragment,
    val data: LiveData<*>
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val result = o as ApiResult<*>?
        if (result is ApiResult.Failure) {
            fragment.clearLoading()
            val message = result.message
            fragment.context?.also {
                // The failure message must be non-null here, and the dialog is shown only while
                // the fragment has a context.
                androidx.appcompat.app.AlertDialog.Builder(it).setMessage(message!!).setCancelable(false)
                    .setPositiveButton("OK") { _, _ -> ActivityFinisher(fragment).execute() }.show()
            }
            // removeObservers drops every observer that this view lifecycle owner registered on
            // the LiveData, not only this one.
            data.removeObservers(fragment.viewLifecycleOwner)
            return
        }
        // Result types other than Failure and Success return without removing the observer, so a
        // later value is still handled.
        if (result !is ApiResult.Success) return
        val questionData = result.value as Question?
        if (questionData == null) {
            fragment.clearLoading()
            data.removeObservers(fragment.viewLifecycleOwner)
            return
        }
        // Stored first, so that every later read of currentQuizState in this method sees this
        // question.
        fragment.answerViewModel.currentQuizState.value = questionData
        val question = fragment.answerViewModel.currentQuizState.value
        val binding = fragment.binding!!
        // TextUtils.isEmpty is true for both null and empty, so a question without a hint gets the
        // unlock prompt, while a question with a hint enables the hint.
        if (TextUtils.isEmpty(question?.hint)) {

            val profile = fragment.appPreference.getUserProfile()
            val coins = if (profile != null) profile.coin else 0
            // The comparison is strict: with a coinForHint of 20, a balance of 20 shows the
            // not-enough message and 21 shows the unlock offer. A missing profile counts as 0
            // coins.
            val meetsCriteria =
                coins > fragment.answerViewModel.currentQuizState.value!!.coinForHint

            if (meetsCriteria) {
                binding.unlockHint.titleView.setText(
                    fragment.buildAnswerText(
                        String.format(
                            fragment.getString(R.string.unlock_hint_for_15),
                            fragment.answerViewModel.currentQuizState.value!!.coinForHint
                        ),
                        "",
                        R.color.purple_200
                    ),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                binding.unlockHint.titleView.setText(
                    fragment.buildAnswerText(
                        fragment.getString(R.string.not_enough),
                        fragment.getString(R.string.coins_to_unlock_hint),
                        R.color.warning
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
        } else {
            binding.unlockHint.titleView.text = fragment.getString(R.string.hint_nd)
            fragment.hintEnabled = true
        }
        // A null answer means the question is still open. Its options stay enabled, the
        // unlock-hint panel is shown and every result panel is hidden.
        val answeredData = questionData.answer
        if (answeredData == null) {
            val currentAdapter: OptionAdapter = fragment.adapter

            val answerStates = fragment.answerViewModel.currentQuizState.value!!
            currentAdapter.options = answerStates.options
            currentAdapter.notifyDataSetChanged()
            app.support.BindingAdapters.show(binding.unlockHint.root)
            app.support.BindingAdapters.hide(binding.correctAnsView.root)
            app.support.BindingAdapters.hide(binding.incorrectAnsView.root)
            app.support.BindingAdapters.hide(binding.alreadyCorrectAns.root)
            app.support.BindingAdapters.hide(binding.alreadyIncorrectAns.root)
        } else if (answeredData.isCorrectAnswer) {
            // The stored answer letter is turned into an option position so that the row can be
            // marked correct.
            val index =
                fragment.answerViewModel.letterToIndex(answeredData.correctAnswer)
            val currentAdapter: OptionAdapter = fragment.adapter
            val answerStates = fragment.answerViewModel.currentQuizState.value!!
            currentAdapter.options = answerStates.options
            // Passing -1 as the wrong index means only the correct option is coloured.
            currentAdapter.markAnswered(index, -1)
            val activity = fragment.activity as QuizActivity
            fragment.quizViewModel.allAnswered()
            binding.alreadyCorrectAns.titleView.text = fragment.getString(R.string.correct)
            // With saved lives above zero, the label shows coins times lives, e.g. 10 coins and 3
            // lives gives "+30". Otherwise it shows the plain coin value, e.g. "+10".
            binding.alreadyCorrectAns.labelView.text = if (binding.secondItem!!.savedLives > 0)
                "+" + binding.firstItem?.currentQuizState?.value!!.coins * binding.secondItem!!.savedLives
            else
                "+" + binding.firstItem?.currentQuizState?.value!!.coins
            binding.alreadyCorrectAns.percentView.text =
                binding.firstItem?.currentQuizState?.value!!.coins.toString()
            binding.alreadyCorrectAns.countView.text = "x${binding.secondItem!!.savedLives}"
            binding.alreadyCorrectAns.extraView.text =
                "+" + binding.firstItem?.currentQuizState?.value!!.skills
            app.support.BindingAdapters.show(binding.alreadyCorrectAns.root)
            app.support.BindingAdapters.hide(binding.alreadyIncorrectAns.root)
            app.support.BindingAdapters.hide(binding.incorrectAnsView.root)
            app.support.BindingAdapters.hide(binding.unlockHint.root)
            app.support.BindingAdapters.hide(binding.correctAnsView.root)
            // binding.position becomes null when secondItem is null.
            binding.position = binding.secondItem?.countAnswered()
        } else {
            val answerIndex =
                fragment.answerViewModel.letterToIndex(answeredData.correctAnswer)
            val selectedIndex =
                fragment.answerViewModel.letterToIndex(answeredData.selectedAnswer)
            val currentAdapter: OptionAdapter = fragment.adapter
            val answerStates = fragment.answerViewModel.currentQuizState.value!!
            currentAdapter.options = answerStates.options
            // Colours the correct option as correct and the user's selected option as wrong.
            currentAdapter.markAnswered(answerIndex, selectedIndex)
            // The explanation label is hidden only when the explanation is null or empty.
            if (answeredData.explanation.isNullOrEmpty()) {
                app.support.BindingAdapters.hide(binding.alreadyIncorrectAns.label)
            }
            fragment.quizViewModel.allAnswered()
            val activity = fragment.activity as QuizActivity
            app.support.BindingAdapters.show(binding.alreadyIncorrectAns.root)
            app.support.BindingAdapters.hide(binding.incorrectAnsView.root)
            app.support.BindingAdapters.hide(binding.unlockHint.root)
            app.support.BindingAdapters.hide(binding.correctAnsView.root)
            app.support.BindingAdapters.hide(binding.alreadyCorrectAns.root)
            binding.position = binding.secondItem?.countAnswered()
        }
        val analyticsManager = fragment.analyticsManager
        // The quiz title is mapped to a topic, and the topic's string form is sent as the "module"
        // parameter.
        val module = fragment.quizViewModel.currentQuiz().title.toQuizTopic()
        val bundle = Bundle()
        bundle.putString("module", module.toString())
        analyticsManager.trackEvent(AnalyticsEvent("quiz_s01_shown", bundle))
        fragment.clearLoading()
        // Removed after a success as well, so a later value from the same LiveData does not rebind
        // this fragment or send the event again.
        data.removeObservers(fragment.viewLifecycleOwner)

    }
}
