/*
 * Watches an InputView's text and hands the view to InputView.clearDrawable once it holds any text
 * while a right-side drawable is shown; the before and after callbacks do nothing.
 */
package app.customui.listeners

import android.text.Editable
import android.text.TextWatcher
import com.app.campk12.coding.customui.InputView

internal class ClearIconTextWatcher(
    private val inputView: InputView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty() && inputView.compoundDrawables[2] != null) {
            InputView.clearDrawable(inputView)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
