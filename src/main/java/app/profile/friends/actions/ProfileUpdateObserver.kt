/*
 * Reacts to the result of a profile update. A failure clears the saving flag and shows the error
 * message. A success clears the saving flag, marks the avatar unchanged and shows a confirmation.
 * Both outcomes remove every observer on the watched LiveData for the view lifecycle, so only the
 * first terminal result is handled; any other value is ignored.
 */
package app.profile.friends.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult
import com.app.campk12.coding.profile.ui.fragment.EditProfileFragment
import base.util.view.ext.showMessage

class ProfileUpdateObserver(
    private val fragment: EditProfileFragment,
    private val data: LiveData<*>
):Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(value){
            is ApiResult.Failure<*> ->{
                val errorMessage = value.message
                fragment.viewModel.saving.value = false
                showMessage(fragment.requireContext(),errorMessage,"OK")
                data.removeObservers(fragment.viewLifecycleOwner)
            }
            is ApiResult.Success<*> ->{
                fragment.viewModel.saving.value = false
                // Keep the current bitmap but mark it as no longer changed
                fragment.viewModel.avatar.postValue(
                    Pair(false, fragment.viewModel.avatar.value?.second)
                )
                showMessage(fragment.requireContext(),"Updated successfully.","OK")
                fragment.viewModel.avatarChanged.value = false
                data.removeObservers(fragment.viewLifecycleOwner)
            }
        }
    }
}
