/*
 * Reacts to an edit-mode flag by switching the grade, school and hobby fields between editable and
 * read-only. In both states the clear icons start hidden. The text watchers then swap the edit and
 * clear icons as the user types.
 */
package app.profile.friends.actions

import androidx.lifecycle.Observer
import app.util.disable
import app.util.enable
import app.util.hide
import app.util.show
import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment

class EditModeObserver(private val fragment: EditProfileFragment): Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // True shows each edit icon and enables its input. False hides them and disables input, so
        // no field can be changed outside edit mode.
        if(value) {
            fragment.binding.gradeView.editIcon.show()
            fragment.binding.schoolView.editIcon.show()
            fragment.binding.hobbyView.editIcon.show()
            fragment.binding.gradeView.clearIcon.hide()
            fragment.binding.schoolView.clearIcon.hide()
            fragment.binding.hobbyView.clearIcon.hide()
            fragment.binding.gradeView.inputView.enable()
            fragment.binding.schoolView.inputView.enable()
            fragment.binding.hobbyView.inputView.enable()
        } else {
            fragment.binding.gradeView.editIcon.hide()
            fragment.binding.schoolView.editIcon.hide()
            fragment.binding.hobbyView.editIcon.hide()
            fragment.binding.gradeView.clearIcon.hide()
            fragment.binding.schoolView.clearIcon.hide()
            fragment.binding.hobbyView.clearIcon.hide()
            fragment.binding.gradeView.inputView.disable()
            fragment.binding.schoolView.inputView.disable()
            fragment.binding.hobbyView.inputView.disable()
        }
    }
}
