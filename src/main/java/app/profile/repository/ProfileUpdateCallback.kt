/*
 * Handles the reply to a profile update. On success it saves the resulting profile into
 * preferences and posts Success(true). Otherwise it posts an error message into the LiveData the
 * caller observes.
 */
package app.profile.repository

import androidx.lifecycle.MutableLiveData
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.profile.api.UpdateDataResponse
import app.support.BindingAdapters
import app.support.toUserProfile
import app.support.Helpers
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileUpdateCallback(
    private val repository: ProfileRepository,
    private val profile: Profile,
    private val resultLiveData: MutableLiveData<ApiResult<Boolean>>
) : Callback<ApiResponse<UpdateDataResponse>> {

    override fun onResponse(
        call: Call<ApiResponse<UpdateDataResponse>>,
        response: Response<ApiResponse<UpdateDataResponse>>
    ) {
        val responseBody = response.body()
        // Both checks are required: an HTTP 2xx reply whose body is missing, or whose status is
        // not 200, still takes the error branch.
        if (response.isSuccessful && (responseBody != null && responseBody.status == 200)) {
            // toUserProfile builds the saved profile from the reply payload and the profile given
            // at construction. With a null payload, the given profile is saved as it is.
            val profile = responseBody.body?.toUserProfile(profile) ?: profile
            repository.appPreference.userProfile = profile
            resultLiveData.postValue(ApiResult.Success(true))
        } else {
            // The server's own message is used first; the raw error body is parsed only when the
            // body or its message is null.
            val message = responseBody?.message
                ?: BindingAdapters.parseError(response.errorBody(), repository.context)
            Helpers.postItemResult(message, null, 2, resultLiveData)
        }
    }

    override fun onFailure(call: Call<ApiResponse<UpdateDataResponse>>, t: Throwable) {
        resultLiveData.postValue(ApiResult.Failure(repository.context.getString(R.string.check_internet)))
    }
}
