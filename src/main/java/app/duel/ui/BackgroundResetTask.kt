/*
 * A Runnable that sets both players' layout backgrounds back to the bubble drawable. It
 * force-unwraps the fragment's binding, so it must run only while that binding exists.
 */
package app.duel.ui

import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment

class BackgroundResetTask(val fragment: ChallengeQuestionFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding!!
        binding.layoutPlayer1.background = fragment.resources.getDrawable(R.drawable.bubble, null)
        binding.layoutPlayer2.background = fragment.resources.getDrawable(R.drawable.bubble, null)
    }
}
