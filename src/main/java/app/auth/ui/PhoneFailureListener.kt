package app.auth.ui

import com.app.campk12.coding.auth.ui.SignUpPhoneFragment
import com.google.android.gms.tasks.OnFailureListener

/**
 * Callback failure listener to support actions taken for the SignUpPhoneFragment.
 *
 * @param fragment the fragment instance which has the viewmodel around
 */
class PhoneFailureListener(private val fragment: SignUpPhoneFragment) : OnFailureListener {
    /**
     * Failure also requests the OTP, so the request is made however the task ends. The exception
     * is not used.
     */
    override fun onFailure(exceptionAv: Exception) {
        fragment.viewModel.requestOtp()
    }
}
