/*
 * Declares confirm and cancel callbacks for a dialog's two actions.
 */
package app.analytics.events

interface DialogActionListener {
    fun onConfirm()
    fun onCancel()
}
