/*
 * Keeps the school field's icons in step with its text: non-empty text shows the clear icon, and
 * empty text hides both icons.
 */
package app.profile.friends.actions

import android.text.Editable
import android.text.TextWatcher
import app.util.hide
import app.util.show
import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment

class SchoolTextWatcher(private val fragment: EditProfileFragment): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The !! throws on a null sequence. The edit icon is hidden in both branches, so typing
        // never brings it back; only EditModeObserver shows it again.
        if(sequence!!.isNotEmpty()) {
            fragment.binding.schoolView.clearIcon.show()
            fragment.binding.schoolView.editIcon.hide()
        } else {
            fragment.binding.schoolView.editIcon.hide()
            fragment.binding.schoolView.clearIcon.hide()
        }
    }
}
