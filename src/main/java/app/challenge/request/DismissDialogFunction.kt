/*
 * Can be called as a no-argument function. It dismisses the activity's waiting dialog, or does
 * nothing when that dialog is null.
 */
package app.challenge.request

import com.app.campk12.coding.main.ui.MainActivity

class DismissDialogFunction(private val owner: MainActivity) : () -> Unit {
    override fun invoke() {
        owner.waitingDialog?.dismiss()
    }
}
