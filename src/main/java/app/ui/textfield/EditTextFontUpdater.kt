/*
 * Changes an EditText's font with its contents: medium while empty, regular once text is entered.
 * It can also be used as an (Editable?) -> Unit callback.
 */
package app.ui.textfield

import android.text.Editable
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.app.campk12.coding.R

class EditTextFontUpdater(private val editText: EditText) : (Editable?) -> Unit {

    fun updateFont(editable: Editable?) {
        // A null editable leaves the current font unchanged.
        if (editable != null) {
            editText.typeface = if (editable.isEmpty()) {
                ResourcesCompat.getFont(editText.context, R.font.medium)
            } else {
                ResourcesCompat.getFont(editText.context, R.font.regular)
            }
        }
    }

    override fun invoke(p1: Editable?) {
        updateFont(p1)
    }
}
