/*
 * Function object handed to ApiResultCallback for a profile update. It merges the response into
 * the given Profile, stores it and posts Success(true), or else posts the error message.
 */
package app.auth.api

import app.net.body.ApiResult
import app.network.model.RequestResponse
import app.profile.api.UpdateData
import app.profile.api.UpdateDataResponse
import app.util.updateProfile
import com.app.campk12.coding.common.user.Profile
import androidx.lifecycle.MutableLiveData

class ProfileSaveHandler(
    private val result: MutableLiveData<ApiResult<*>>,
    private val session: AuthRepository,
    updateData: UpdateData,
    private val profile: Profile
) : (RequestResponse<*>) -> Unit {
    override fun invoke(requestResponse: RequestResponse<*>) {
        if (requestResponse.success) {
            // A null data still posts Success; in that case saveProfile receives null from the
            // safe call.
            val data = requestResponse.data as UpdateDataResponse?
            session.appPreference.saveProfile(data?.updateProfile(profile))
            result.postValue(ApiResult.Success(true))
        } else {
            result.postValue(ApiResult.Failure<Any>(requestResponse.errorMessage))
        }
    }
}
