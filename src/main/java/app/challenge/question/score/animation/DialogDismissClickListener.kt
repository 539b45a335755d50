/*
 * Click listener that runs a supplied confirm action and then dismisses the given dialog.
 */
package app.challenge.question.score.animation

import android.app.Dialog
import android.view.View
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreA

class DialogDismissClickListener(
    private val dialog: Dialog,
    fragment: ChallengeQuestionFragmentScoreA,
    buttonTag: String,
    private val onConfirm: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The callback runs before the dialog is dismissed, so it executes while the dialog is
        // still showing.
        onConfirm()
        dialog.dismiss()
    }
}
