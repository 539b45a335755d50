/*
 * Stores a picked grade in the view model's profile and mirrors it in the grade field, then
 * recomputes whether there are unsaved changes.
 */
package app.profile.friends.actions

import app.friend.dialog.CountListener
import app.util.setCount
import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment

class GradeSelectListener(private val fragment: EditProfileFragment): CountListener {
    override fun onCountChanged(count: Int) {
        // The !! throws if profile has no value yet.
        fragment.viewModel.profile.value!!.grade = count
        fragment.binding.gradeView.inputView.setCount(count)
        // Moves the cursor to the end of the new text.
        fragment.binding.gradeView.inputView.setSelection(fragment.binding.gradeView.inputView.text?.length ?: 0)
        fragment.viewModel.updateHasChanges()
    }
}
