/*
 * Updates a name field's hint and font as it is edited. The hint depends on the profile name held
 * by the view model, while the font depends on the field's current text.
 */
package app.ui.textfield

import android.text.Editable
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import app.profile.viewmodel.ProfileEditViewModel
import com.app.campk12.coding.R

class EditTextHintUpdater(
    private val editText: EditText,
    private val profileSource: ProfileEditViewModel
) : (Editable?) -> Unit {

    fun updateHintAndFont(editable: Editable?) {
        if (editable != null) {
            // Reads the name stored in the view model, not the text being typed. When that name is
            // non-empty the hint is blanked, otherwise the name hint string is shown.
            val isNameBlank = profileSource.profile.value?.name.isNullOrEmpty()
            editText.hint = if (!isNameBlank) {
                ""
            } else {
                editText.context.getString(R.string.edit_profile_name_hint)
            }
            // Empty text uses the medium font and any text uses semi-bold.
            editText.typeface = if (editable.isEmpty()) {
                ResourcesCompat.getFont(editText.context, R.font.medium)
            } else {
                ResourcesCompat.getFont(editText.context, R.font.semi_bold)
            }
        }
    }

    override fun invoke(p1: Editable?) {
        updateHintAndFont(p1)
    }
}
