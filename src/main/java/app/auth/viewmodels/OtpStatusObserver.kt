package app.auth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

class OtpStatusObserver(private val source: LiveData<*>, private val viewModel: OtpViewModel) :
    Observer<ApiResult<Boolean>> {

    override fun onChanged(it: ApiResult<Boolean>) {
        // Set in to a member/view-model LiveData to observe in views
        this.viewModel.otpRequestResult.value = it
        // Only ApiResult.Value keeps the source attached. Any other state ends observation, so
        // later emissions are ignored.
        if (it !is ApiResult.Value) {
            viewModel.otpRequestResult.removeSource(source)
        }
    }
}
