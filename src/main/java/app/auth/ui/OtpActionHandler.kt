package app.auth.ui

import androidx.navigation.fragment.findNavController
import app.analytics.events.DialogActionListener
import com.app.campk12.coding.auth.ui.SignUpOtpFragment
import com.app.campk12.coding.R

/**
 * Callback action listener to support actions taken for the SignUpOtpFragment.
 *
 * @param fragment the fragment instance which has the viewmodel around
 */
class OtpActionHandler(private val fragment: SignUpOtpFragment) : DialogActionListener {
    /**
     * Click listener for when the user confirms thier choice
     */
    override fun onConfirm() {
        val viewModel = fragment.viewModel
        // When a retry is allowed, this clears the error and raises the dialog flag.
        if (viewModel.isRetryAllowed()) {
            viewModel.showError.value = false
            viewModel.showDialog.value = true
        }
        // The dialog flag ends false on every confirm, whatever the retry check set above.
        fragment.viewModel.showDialog.value = false
        // Go back to the phone screen matching the retry state
        if (fragment.viewModel.showRetry.value == true) {
            fragment.findNavController().navigate(
                R.id.action_signUpOtpFragment_to_signUpPhoneFragment
            )
        } else {
            // Reached when showRetry is false or not yet set.
            fragment.findNavController().navigate(
                R.id.action_signUpOtpFragment_to_signUpOldPhoneFragment
            )
        }
    }

    /**
     * Click handler for when the user cancels the dialog
     */
    override fun onCancel() {
        // Cancelling only pops back one destination.
        fragment.findNavController().navigateUp()
    }
}
