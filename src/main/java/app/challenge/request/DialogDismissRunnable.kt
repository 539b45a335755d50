/*
 * Dismisses the given dialog each time it is run.
 */
package app.challenge.request

import android.app.Dialog

class DialogDismissRunnable(private val dialog: Dialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }

}
