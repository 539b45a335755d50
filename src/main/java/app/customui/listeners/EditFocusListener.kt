/*
 * Clears every compound drawable while the field has focus and, on losing focus, shows only the
 * view's editIcon at the end edge (the right in left-to-right layouts).
 */
package app.customui.listeners

import android.view.View
import com.app.campk12.coding.customui.EditInputView

internal class EditFocusListener(
    private val inputView: EditInputView
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            val icon = inputView.editIcon
            inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }
}
