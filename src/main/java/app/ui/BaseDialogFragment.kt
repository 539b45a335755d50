/*
 * Open DialogFragment base whose onDestroyView only defers to the superclass.
 */
package app.ui

open class BaseDialogFragment : androidx.fragment.app.DialogFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
