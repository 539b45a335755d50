/*
 * Function object for the score A fragment that submits a GameOver answer through the view model
 * and then starts the fragment's timeout with 700.
 */
package app.challenge.question.score.animation

import app.socket.events.payload.GameOver
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreA

class SubmitAnswerAction(
    private val fragment: ChallengeQuestionFragmentScoreA,
    private val answer: GameOver
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.submitAnswer(answer)

        fragment.startTimeout(700)
    }
}
