/*
 * Closes the image-selection screen by popping the fragment's navigation back stack, which returns
 * to the previous destination.
 */
package app.profile.friends.actions

import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.profile.ui.fragment.ImageSelectionFragment

class ImageSelectionCallback(
    private val fragment: ImageSelectionFragment
):()->Unit{
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
