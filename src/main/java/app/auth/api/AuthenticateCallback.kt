/*
 * Turns a sign-in response into an ApiResult posted to the LiveData it was given. When the server
 * sent a usable user, it saves the returned profile and token first.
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

class AuthenticateCallback(private val session: AuthRepository, private val result: MutableLiveData<ApiResult<*>>) : Callback<ApiResponse<SignInUserBody>> {

    override fun onResponse(call: Call<ApiResponse<SignInUserBody>>, response: Response<ApiResponse<SignInUserBody>>) {
        if (response.isSuccessful) {
            val data: ApiResponse<SignInUserBody>? = response.body()
            val user: SignInUserBody? = data?.body
            // A null token and an empty token both count as failure, because null becomes length 0
            // through ?: 0. The check needs at least one character.
            if (user != null && (user.token?.length ?: 0) > 0) {
                session.appPreference.saveProfile(user.toProfile())
                // The profile and the token are both saved before Success(true) is posted.
                session.appPreference.saveToken(user.token)
                result.postValue(ApiResult.Success(true))
            } else {
                val message: String = data?.message ?: "Error while authenticating."
                result.postValue(ApiResult.Failure<Any>(message))
            }
        } else {
            // A non-2xx response takes its message from parseError on the error body.
            result.postValue(ApiResult.Failure<Any>(parseError(response.errorBody(), session.context)))
        }
    }

    override fun onFailure(call: Call<ApiResponse<SignInUserBody>>, t: Throwable) {
        result.postValue(ApiResult.Failure<Any>(session.context.getString(2131886283)))
    }
}
