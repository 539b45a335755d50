/*
 * Dialog button listener that runs the action, then dismisses the reporting dialog, whatever
 * button.
 */
package app.analytics.events

import android.content.DialogInterface

class DismissClickListener2(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
        dialog.dismiss()
    }
}
