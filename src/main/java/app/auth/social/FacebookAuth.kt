/*
 * Holds one fragment's Facebook CallbackManager and a lazily created LiveData for the sign-in
 * outcome; the Facebook callbacks write Success or Failure into it, and SocialAuthHelper observes
 * it.
 */
package app.auth.social

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.auth.request.SignInRequestBody
import app.net.body.ApiResult
import com.facebook.CallbackManager

class FacebookAuth(val fragment: Fragment) {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    fun getCallbackManager() = callbackManager

    @get:JvmName("resultLiveDataLazy")
    private val resultLiveData by lazy { MutableLiveData<ApiResult<SignInRequestBody>>() }
    fun getResultLiveData() = resultLiveData

    /**
     * This sets value directly, so it must be called on the main thread.
     */
    fun postError(error: String?) {
        resultLiveData.value =
            ApiResult.Failure(
                error
            )
    }
}
