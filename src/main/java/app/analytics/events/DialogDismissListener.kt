/*
 * On a view click, runs the supplied action first and then dismisses the held dialog.
 */
package app.analytics.events

import android.app.Dialog
import android.content.Context
import android.view.View

class DialogDismissListener(private val dialog: Dialog, context: Context, private val dismissAction: () -> Unit) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dismissAction()
        dialog.dismiss()
    }
}
