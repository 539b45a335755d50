/*
 * Runnable that reveals the answer options with a slide-in animation, then starts a fresh round
 * countdown on the question fragment in place of any timer already running.
 */
package app.duel.ui

import android.view.animation.AnimationUtils
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment
import kotlin.jvm.internal.Ref
import app.util.show
import app.challenge.question.maxTimeAllowed

class CountdownStarter(private val fragment: ChallengeQuestionFragment) : Runnable {

    override fun run(){
        fragment.binding!!.questionLayout.optionRecyclerView.show()
        val anim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_in_from_bottom)

        fragment.binding!!.questionLayout.optionRecyclerView.startAnimation(anim)

        // maxTimeAllowed is read as seconds, so 30 gives a 30000 ms countdown; missing round state
        // or config falls back to 0.
        val max = fragment.viewModel.roundStateLive.value?.config?.maxTimeAllowed ?: 0L
        fragment.roundTimer?.cancel()
        val isFirstTimerTick = Ref.BooleanRef()
        isFirstTimerTick.element = true

        // Ticks every 10 ms for the round's allowed time
        val timer = ChallengeCountdownTimer(fragment, isFirstTimerTick, max, max * 1000L, 10L)
        // Stored on the fragment so that the next run's cancel call reaches this timer.
        fragment.roundTimer = timer
        timer.start()
    }
}
