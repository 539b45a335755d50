/*
 * Applies a saved bio to the edit-profile screen by showing the text and toggling its icon, then
 * refreshes the view model's unsaved-changes state.
 */
package app.profile.friends.actions

import android.text.TextUtils
import android.view.View
import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment
import app.friend.dialog.BioSaveListener

class BioEditListener(private val fragmentHolder: EditProfileFragment.BioHolder): BioSaveListener {
    override fun onBioSaved(bio: String) {
        fragmentHolder.fragment.binding.addBio.text = bio
        // GONE rather than INVISIBLE, so an empty bio leaves no gap where the icon was.
        fragmentHolder.fragment.binding.addBioIcon.visibility = if(TextUtils.isEmpty(bio)) View.GONE else View.VISIBLE
        fragmentHolder.fragment.binding.executePendingBindings()
        fragmentHolder.fragment.viewModel.updateHasChanges()
    }
}
