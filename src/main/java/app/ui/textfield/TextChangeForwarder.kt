/*
 * A TextWatcher that re-evaluates the submit button on every text change.
 */
package app.ui.textfield

import android.text.Editable
import android.text.TextWatcher

class TextChangeForwarder(private val enabler: SubmitEnabler) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The new text is not passed on, since updateEnabled reads the profile's bio itself.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        enabler.updateEnabled()
    }

    override fun afterTextChanged(s: Editable?) {}
}
