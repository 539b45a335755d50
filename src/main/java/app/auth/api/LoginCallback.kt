/*
 * Handles the login response the same way as AuthenticateCallback. A 2xx body whose user carries a
 * non-empty token is stored through the repository's appPreference and reported as Success(true);
 * anything else becomes a Failure message.
 */
package app.auth.api

import app.auth.model.SignInUserBody
import app.net.body.ApiResult
import app.network.model.ApiResponse
import app.util.parseError
import app.util.toProfile
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallback(private val session: AuthRepository, private val result: MutableLiveData<ApiResult<*>>) : Callback<ApiResponse<SignInUserBody>> {

    override fun onResponse(call: Call<ApiResponse<SignInUserBody>>, response: Response<ApiResponse<SignInUserBody>>) {
        if (response.isSuccessful) {
            val data: ApiResponse<SignInUserBody>? = response.body()
            val user: SignInUserBody? = data?.body
            // A user with token "" or null fails here and falls to the message branch, which uses
            // the server's message when the body has one.
            if (user != null && (user.token?.length ?: 0) > 0) {
                session.appPreference.saveProfile(user.toProfile())
                session.appPreference.saveToken(user.token)
                result.postValue(ApiResult.Success(true))
            } else {
                val message: String = data?.message ?: "Error while logging in."
                result.postValue(ApiResult.Failure<Any>(message))
            }
        } else {
            result.postValue(ApiResult.Failure<Any>(parseError(response.errorBody(), session.context)))
        }
    }

    override fun onFailure(call: Call<ApiResponse<SignInUserBody>>, t: Throwable) {
        // Transport errors such as no connection or a timeout ignore the throwable and post one
        // fixed string resource.
        result.postValue(ApiResult.Failure<Any>(session.context.getString(2131886283)))
    }
}
