/*
 * Maps a boolean ApiResult into the view model's loginResult: Success when it carries a value and
 * Failure otherwise, keeping its message either way.
 */
package app.auth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.net.body.ApiResult

class LoginStatusObserver(
    private val source: LiveData<*>,
    private val viewModel: OtpViewModel
) : Observer<ApiResult<Boolean>> {
    override fun onChanged(status: ApiResult<Boolean>) {
        this.viewModel.loginResult.value = when (status.value != null) {
            true -> ApiResult.Success(true, status.message)
            else -> ApiResult.Failure(status.message)
        }
        // The first status that is not a Value detaches source from registerResult.
        if (status !is ApiResult.Value) {
            viewModel.registerResult.removeSource(source)
        }
    }

}
