/*
 * Forwards each verification result from source into the view model's verifyResult, and detaches
 * source from it once a result arrives that is not an ApiResult.Value.
 */
package app.auth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.auth.model.VerifyOtpResponse
import app.net.body.ApiResult
import app.profile.api.UpdateData

class OtpResultObserver(
    private val source: LiveData<*>,
    user: VerifyOtpResponse,
    private val viewModel: OtpViewModel,
    updateData: UpdateData
) : Observer<ApiResult<Boolean>> {

    override fun onChanged(result: ApiResult<Boolean>) {
        viewModel.verifyResult.value = result
        if (result !is ApiResult.Value) viewModel.verifyResult.removeSource(source)
    }
}
