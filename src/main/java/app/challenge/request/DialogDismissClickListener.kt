/*
 * Dismisses the given dialog on any click and ignores the clicked view.
 */
package app.challenge.request

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
    }

}
