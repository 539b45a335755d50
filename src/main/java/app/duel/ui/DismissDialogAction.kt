/*
 * Callback that dismisses the activity's request dialog, and does nothing when none is set.
 */
package app.duel.ui

import com.app.campk12.coding.challenges.ui.ChallengeActivity

class DismissDialogAction(private val fragment: ChallengeActivity) : Function0<Unit> {

    override fun invoke(){
        fragment.requestDialog?.dismiss()
    }
}
