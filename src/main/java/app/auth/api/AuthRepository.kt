/*
 * Starts the sign-in network calls: requesting an OTP, verifying it, logging in and updating the
 * profile. Each method creates a fresh MutableLiveData, enqueues the Retrofit call with a callback
 * that holds this repository and that LiveData, and returns the LiveData at once. The callback
 * later posts the outcome and, on success, writes the profile and token through the appPreference
 * inherited from ProjectRepository.
 */
package app.auth.api

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.model.AuthApi
import app.auth.request.GenerateOtpRequestBody
import app.auth.request.LoginRequestBody
import app.auth.request.VerifyOtpRequestBody
import app.net.body.ApiResult
import app.network.model.ApiResultCallback
import app.network.model.ProjectApi
import app.profile.api.UpdateData
import app.profile.api.UpdateDataResponse
import com.app.campk12.coding.common.user.Profile
import e.a.a.a.g.repository.ProjectRepository
import app.storage.AppPreferences

class AuthRepository(
    context: Context, apiService: ProjectApi,
    val authApiService: AuthApi, appPreference: AppPreferences
) : ProjectRepository(context, apiService, appPreference) {

    // Each call fills its own LiveData from the matching callback of this package.
    @Suppress("UNCHECKED_CAST")
    fun generateOtp(body: GenerateOtpRequestBody): LiveData<ApiResult<Boolean>> {
        // Starts at ApiResult.Value(null), so an observer sees that value before the call
        // completes.
        val result = MutableLiveData<ApiResult<*>>(ApiResult.Value(null))
        authApiService.generateOtp(body).enqueue(OtpRequestCallback(this, result))
        // The cast is unchecked; OtpRequestCallback only ever posts Success(true) or a Failure.
        return result as LiveData<ApiResult<Boolean>>
    }

    /**
     * Returns ApiResult<*> rather than Boolean because VerifyOtpCallback posts the whole
     * VerifyOtpResponse in its Success.
     */
    fun verifyOtp(body: VerifyOtpRequestBody): LiveData<ApiResult<*>> {
        val result = MutableLiveData<ApiResult<*>>(ApiResult.Value(null))
        authApiService.authenticateWithOtp(body).enqueue(VerifyOtpCallback(this, result))
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun login(body: LoginRequestBody): LiveData<ApiResult<Boolean>> {
        // Unlike the other methods, this LiveData starts with no value, so observers get nothing
        // until LoginCallback posts.
        val result = MutableLiveData<ApiResult<*>>()
        authApiService.logIn(body).enqueue(LoginCallback(this, result))
        return result as LiveData<ApiResult<Boolean>>
    }

    @Suppress("UNCHECKED_CAST")
    fun updateProfile(updateData: UpdateData, profile: Profile): LiveData<ApiResult<Boolean>> {
        val result = MutableLiveData<ApiResult<*>>(ApiResult.Value(null))
        // Here the Retrofit callback is the shared ApiResultCallback, given the context and
        // ProfileSaveHandler, which posts to result.
        authApiService.updateProfile(updateData).enqueue(
            ApiResultCallback<UpdateDataResponse>(ProfileSaveHandler(result, this, updateData, profile), context)
        )
        return result as LiveData<ApiResult<Boolean>>
    }
}
