/*
 * Relays a view click as a BUTTON1 callback on the dialog. The elvis yields Unit, so the
 * expression body still returns Unit when no listener is set.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View

class DialogButtonClickRelay(private val dialog: VerticalActionDialog,
                             buttonText: CharSequence,
                             private val listener: DialogInterface.OnClickListener?)
    : View.OnClickListener {

    override fun onClick(v: View?) = listener?.onClick(dialog, DialogInterface.BUTTON1) ?: Unit
}
