/*
 * Wraps two authentication requests as LiveData: each method creates a fresh MutableLiveData,
 * enqueues a repository call whose callback writes into it, and returns it at once so the caller
 * can observe the later reply. showSplash and showOnboarding are public flags for subclasses and
 * views, and completeLogin is an empty hook that subclasses can override.
 */
package app.auth.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.api.AuthenticateCallback
import app.auth.model.SignInUserBody
import app.net.body.ApiResult
import app.network.model.ApiResultCallback
import app.network.model.RequestResponse
import com.app.campk12.coding.auth.domain.SignUp
import app.auth.api.AuthRepository
import app.ui.ClickThrottleViewModel

open class AuthBaseViewModel(
    context: Application,
    private val repository: AuthRepository
) : ClickThrottleViewModel(context) {

    @JvmField var showSplash: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField var showOnboarding: MutableLiveData<Boolean> = MutableLiveData()

    /** checkEmailExist: the reply succeeds only for an email that has no account yet. */
    fun isEmailAddressValid(email: String?): LiveData<ApiResult<RequestResponse<SignInUserBody>>> {
        val result = MutableLiveData<ApiResult<RequestResponse<SignInUserBody>>>()
        // A null email is sent as an empty string, and only the success lambda sets result.
        repository.apiService.checkEmailExist(email ?: "").enqueue(ApiResultCallback({ result.value = ApiResult.Success(it) }, getApplication()))
        return result
    }

    /** Signs in the social account whose email has an account (v2/public/auth/signup answers its user). */
    fun socialSignIn(signUp: SignUp): LiveData<ApiResult<*>> {
        val result = MutableLiveData<ApiResult<*>>()
        // AuthenticateCallback receives both repository and result, so it is what posts the reply.
        repository.authApiService.signUp(signUp).enqueue(AuthenticateCallback(repository, result))
        return result
    }

    open fun completeLogin() {}
}
