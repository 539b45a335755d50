/*
 * Closes the given dialog when the attached view is clicked.
 */
package app.analytics.events

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
) : View.OnClickListener{
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
