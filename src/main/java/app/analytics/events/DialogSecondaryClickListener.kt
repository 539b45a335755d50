/*
 * Forwards a view click to the optional listener as a BUTTON_NEGATIVE click on the given dialog;
 * with no listener the click does nothing.
 */
package app.analytics.events

import android.content.DialogInterface
import android.view.View

class DialogSecondaryClickListener(
    val dialog: CustomAlertDialog,
    text: CharSequence,
    val listener: DialogInterface.OnClickListener?
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (listener != null) {
            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }
}
