/*
 * Stores the user from each source result on the view model and turns it into registerResult:
 * Success with the result's message when a user is present, Failure otherwise.
 */
package app.auth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.auth.model.VerifyOtpResponse
import app.net.body.ApiResult

class UserDataObserver(
    private val source: LiveData<*>,
    private val viewModel: OtpViewModel
) : Observer<ApiResult<*>> {

    override fun onChanged(result: ApiResult<*>) {
        viewModel.user = result.value as VerifyOtpResponse?
        viewModel.registerResult.value = when (viewModel.user != null) {
            true -> ApiResult.Success(true, result.message)
            else -> ApiResult.Failure(result.message)
        }
        // Any result that is not a Value ends the flow and detaches source.
        if (result !is ApiResult.Value) viewModel.registerResult.removeSource(source)
    }
}
