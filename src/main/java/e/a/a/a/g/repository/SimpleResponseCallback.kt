/*
 * Maps a Retrofit response whose body content is ignored onto an ApiResult<Boolean> in the given
 * LiveData, using the repository only for its Context to resolve messages. Any 2xx response gives
 * Success(true), a 400 gives Success(false) with the parsed error text, and other HTTP codes or
 * transport failures give a Failure with a generic or network message.
 */
package e.a.a.a.g.repository

import androidx.lifecycle.MutableLiveData
import com.app.campk12.coding.R
import app.auth.model.SignInUserBody
import app.net.body.ApiResult
import app.network.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SimpleResponseCallback(
    val repository: ProjectRepository,
    val liveData: MutableLiveData<ApiResult<Boolean>>
) : Callback<ApiResponse<SignInUserBody>> {

    override fun onResponse(
        call: Call<ApiResponse<SignInUserBody>>,
        response: Response<ApiResponse<SignInUserBody>>
    ) {
        if (response.isSuccessful) {
            liveData.value = ApiResult.Success(true)
        } else {
            // a 400 is reported as an unsuccessful result carrying the server's error message
            if (response.code() == 400) {
                val errStr = app.support.BindingAdapters.parseError(response.errorBody(), repository.context)
                // Using Success(false) rather than Failure lets observers tell a rejected request
                // apart from a broken one.
                liveData.value = ApiResult.Success(false, errStr)
            } else
                liveData.value =
                    ApiResult.Failure(repository.context.getString(R.string.error_generic))
        }
    }

    override fun onFailure(call: Call<ApiResponse<SignInUserBody>>, t: Throwable) {
        // Reached when no HTTP response arrived, which is why the network message is used instead
        // of the generic one.
        liveData.value = ApiResult.Failure(repository.context.getString(R.string.network_failure))
    }
}
