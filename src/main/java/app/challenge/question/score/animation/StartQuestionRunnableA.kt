/*
 * Runnable that sets up a new question on the score A fragment. It resets the options list and
 * slides it in, plays a sound, and replaces the fragment's questionTimer with a new
 * QuestionCountdownTimerA that it then starts.
 */
package app.challenge.question.score.animation

import android.view.animation.AnimationUtils
import app.challenge.question.score.animation.QuestionCountdownTimerA
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreA
import app.support.BindingAdapters
import kotlin.jvm.internal.Ref

class StartQuestionRunnableA(private val fragment: ChallengeQuestionFragmentScoreA) : Runnable {

    override fun run() {
        val binding = fragment.binding!!
        val rv = binding.questionLayout.optionRecyclerView
        BindingAdapters.resetRecyclerView(rv)
        fragment.roundEndSound?.start()
        fragment.binding!!.questionLayout.optionRecyclerView.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_in_right))

        // A missing question or config yields 0, which gives a timer of zero length.
        val maxTime = fragment.viewModel.currentQuestion.value?.config?.maxTimeAllowed ?: 0L
        // Cancelling first keeps an older timer from writing into the same views alongside the new
        // one.
        fragment.questionTimer?.cancel()
        // A new flag for each question lets the new timer start its progress animation again.
        val firstTime = Ref.BooleanRef().apply { element = true }
        fragment.questionTimer = QuestionCountdownTimerA(fragment,
            firstTime,
            maxTime,
            maxTime.times(1000L),
            10L)

        fragment.questionTimer?.start()
    }
}
