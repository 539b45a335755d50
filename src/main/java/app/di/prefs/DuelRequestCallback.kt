/*
 * Retrofit callback for a public profile request that turns each outcome into an ApiResult posted
 * to the given LiveData. When a stored user profile exists, the returned data is applied to it and
 * the profile is written back before success is posted. An empty body, an error status or a call
 * failure each post a Failure.
 */
package app.di.prefs

import androidx.lifecycle.MutableLiveData
import app.support.convertToProfile
import app.support.getErrorMessage
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.network.model.ProfileBody
import com.app.campk12.coding.R
import com.app.campk12.coding.common.user.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class DuelRequestCallback(private val viewModel: DuelViewModel, private val liveData: MutableLiveData<ApiResult<ProfileBody>>) : Callback<ApiResponse<ProfileBody>> {
    override fun onResponse(call: Call<ApiResponse<ProfileBody>>, response: Response<ApiResponse<ProfileBody>>) {
        // For a non-success status, the failure text is the body's message if present. Otherwise
        // it is the text that getErrorMessage reads from the error body.
        if (response.isSuccessful) {
            val data = response.body()?.body
            // A successful response with no data posts the generic failure message.
            if (data != null) {
                val profile: Profile? = viewModel.appPreference3.userProfile
                // With no stored profile, the data is still posted as success; nothing is written
                // to preferences.
                if (profile != null) {
                    // Merge the returned data into the stored profile
                    data.convertToProfile(profile)
                    viewModel.appPreference3.userProfile = profile
                }
                liveData.postValue(ApiResult.Success(data))
            } else
                liveData.postValue(ApiResult.Failure(viewModel.context.getString(R.string.something_went_wrong)))
        } else
            liveData.postValue(ApiResult.Failure(
                    response.body()?.message
                            ?: response.errorBody().getErrorMessage(viewModel.context)))
    }

    /**
     * Whatever the throwable is, only the generic something-went-wrong text reaches observers.
     */
    override fun onFailure(call: Call<ApiResponse<ProfileBody>>, t: Throwable) {
        liveData.postValue(ApiResult.Failure(viewModel.context.getString(R.string.something_went_wrong)))
        }
    }
