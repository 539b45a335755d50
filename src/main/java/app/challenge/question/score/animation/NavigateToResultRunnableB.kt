/*
 * Runnable that moves the score B fragment to its result destination through the fragment's
 * navigation controller.
 */
package app.challenge.question.score.animation

import androidx.navigation.fragment.NavHostFragment
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreB

class NavigateToResultRunnableB(private val fragment: ChallengeQuestionFragmentScoreB) : Runnable {

    override fun run() {
        // Without a binding, the run does nothing and no navigation takes place.
        if (fragment.binding != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_result, null, null)
        }
    }
}
