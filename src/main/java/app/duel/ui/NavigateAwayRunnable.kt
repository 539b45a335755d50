/*
 * Runnable that navigates the question fragment to the result destination with its scoreboard
 * arguments, and is skipped once the fragment's binding is null.
 */
package app.duel.ui

import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment

class NavigateAwayRunnable(private val fragment: ChallengeQuestionFragment) : Runnable {

    override fun run(){
        fragment.binding?.let{
            val controller = fragment.findNavController()
            controller.navigate(R.id.result_question_destination, fragment.scoreBoardArgs())
        }
    }
}
