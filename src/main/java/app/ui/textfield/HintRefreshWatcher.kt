/*
 * A TextWatcher that, after each edit, refreshes the field's hint and font and then asks the
 * profile view model to recheck for unsaved changes.
 */
package app.ui.textfield

import android.text.Editable
import android.text.TextWatcher
import app.profile.viewmodel.ProfileEditViewModel

class HintRefreshWatcher(
    private val hintUpdater: EditTextHintUpdater,
    private val refresher: ProfileEditViewModel
) : TextWatcher {

    // Unused TextWatcher methods
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The hint and font are updated before updateHasChanges is called. Only afterTextChanged does
     * any work.
     */
    override fun afterTextChanged(s: Editable?) {
        hintUpdater.updateHintAndFont(s)
        refresher.updateHasChanges()
    }
}
