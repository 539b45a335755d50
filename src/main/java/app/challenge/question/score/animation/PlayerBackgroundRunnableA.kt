/*
 * Runnable that sets both player containers of the score A fragment back to the same background
 * drawable.
 */
package app.challenge.question.score.animation

import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreA

class PlayerBackgroundRunnableA(private val fragment: ChallengeQuestionFragmentScoreA) : Runnable {

    override fun run() {
        // This throws if the fragment's binding is null when the runnable runs, unlike the
        // listeners here that use a safe call.
        val binding = fragment.binding!!
        binding.layoutPlayer1.background =  fragment.resources.getDrawable(R.drawable.common_container_bg_a, null)
        fragment.binding!!.layoutPlayer2.background = fragment.resources.getDrawable(R.drawable.common_container_bg_a, null)
    }
}
