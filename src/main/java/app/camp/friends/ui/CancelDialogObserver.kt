/*
 * Reacts to a user id from a LiveData by showing a confirmation dialog for cancelling that user's
 * request. Confirming closes the dialog and runs a CancelRequestAction, which asks the fragment's
 * friends view model to cancel; declining only closes the dialog. A null id does nothing.
 */
package app.camp.friends.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import app.ui.binding.LayoutCancelRequestBinding
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment

class CancelDialogObserver(
    val fragment: AddFriendsFragment
): Observer<String?> {


    override fun onChanged(userId: String?) {
        userId?.let {
            val cancelRequest = CancelRequestAction(it, this)
            val dialog = Dialog(fragment.requireContext())
            // Keeps a reference to the shown dialog on the fragment.
            fragment.cancelDialog = dialog
            val binding = LayoutCancelRequestBinding.inflate(LayoutInflater.from(fragment.requireContext()))
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            binding.btCancelRequestYes.setOnClickListener {
                dialog.dismiss()
                // Runs after dismiss, so the cancel call is made once the dialog is closed.
                cancelRequest()
            }
            binding.btCancelRequestNo.setOnClickListener {
                dialog.dismiss()
            }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
            fragment.friendsViewModel.toastMessage.setValue(null)
        }
    }
}
