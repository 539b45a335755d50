/*
 * Dismisses the dialog it was given on any click, whatever view was clicked.
 */
package app.challenge.request

import android.app.Dialog
import android.view.View

class DialogCloseClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
