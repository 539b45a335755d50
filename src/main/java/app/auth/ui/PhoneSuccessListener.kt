package app.auth.ui

import com.app.campk12.coding.auth.ui.SignUpPhoneFragment
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Callback success listener to support actions taken for the SignUpPhoneFragment.
 *
 * @param fragment the fragment instance which has the viewmodel around
 */
class PhoneSuccessListener(private val fragment: SignUpPhoneFragment) : OnSuccessListener<Void> {
    /**
     * The Void result carries nothing, so success simply triggers the OTP request.
     */
    override fun onSuccess(requestAv: Void?) {
        fragment.viewModel.requestOtp()
    }
}
