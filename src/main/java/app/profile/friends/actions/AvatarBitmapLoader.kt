/*
 * Loads the avatar URL into a bitmap with Glide and posts it, paired with false, to the fragment's
 * view model.
 */
package app.profile.friends.actions

import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment
import com.bumptech.glide.Glide

class AvatarBitmapLoader(
    private val url: String,
    private val fragmentHolder: EditProfileFragment.AvatarHolder
) {
    suspend fun load() {
        try {
            // get() blocks until Glide finishes, and any exception is swallowed, so nothing is
            // posted when the load fails.
            val bitmap = Glide
                .with(fragmentHolder.fragment)
                .asBitmap()
                .load(url)
                .submit()
                .get()
            fragmentHolder.fragment.viewModel.avatar.postValue(Pair(false, bitmap))
        } catch (ignored: Exception) {}
    }
}
