/*
 * Turns a click on a view into a BUTTON1 callback on the given dialog's listener. When no listener
 * is set, the click does nothing.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View

class DialogButtonClickListener(private val dialog: VerticalActionDialog, buttonText: CharSequence, private val listener: DialogInterface.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onClick(dialog, DialogInterface.BUTTON1)
    }
}
