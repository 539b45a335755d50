/*
 * On a dialog button click, dismisses the dialog first and then runs the optional callback's
 * execute.
 */
package app.analytics.events

import android.content.DialogInterface

class DialogConfirmClickListener(title: String, message: String, private val listener: Callback?)
    : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        // A null listener means the click only dismisses.
        listener?.execute()
    }
}
