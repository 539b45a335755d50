/*
 * Interprets the OTP verification reply. A verified existing user has their profile and token
 * saved and is reported as EXISTING_USER. A new user saves nothing and is reported as NEW_USER, so
 * the next step is left to the observer. Both cases post the whole VerifyOtpResponse along with
 * the type's name.
 */
package app.auth.api

import app.auth.model.UserType
import app.auth.model.VerifyOtpResponse
import app.net.body.ApiResult
import app.network.model.NewApiResponse
import app.util.parseError
import app.util.toProfile
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpCallback(
    private val session: AuthRepository,
    private val result: MutableLiveData<ApiResult<*>>
) : Callback<NewApiResponse<VerifyOtpResponse>> {
    override fun onFailure(call: Call<NewApiResponse<VerifyOtpResponse>>, t: Throwable) {
        result.postValue(ApiResult.Failure<Any>(session.context.getString(2131886283)))
    }

    override fun onResponse(
        call: Call<NewApiResponse<VerifyOtpResponse>>,
        response: Response<NewApiResponse<VerifyOtpResponse>>
    ) {
        val body = response.body()
        // A 2xx reply with a null body also takes the else branch. Retrofit's errorBody() is null
        // in that case, so parseError receives null.
        if (response.isSuccessful && body != null) {
            val resultData = body.body
            if (resultData?.user != null && body.status) {
                val userType = if (!resultData.isNewUser) {
                    session.appPreference.saveProfile(resultData.user.toProfile())
                    session.appPreference.saveToken(resultData.token)
                    UserType.EXISTING_USER
                } else {
                    UserType.NEW_USER
                }
                result.postValue(ApiResult.Success(resultData, userType.name))
            } else {
                // Only the code InvalidOTP gets the fixed wording; any other code uses the
                // server's message or the default text.
                if (body.code == "InvalidOTP") {
                    result.postValue(ApiResult.Failure<Any>("Entered OTP is incorrect, please enter correct OTP."))
                } else {
                    result.postValue(ApiResult.Failure<Any>(body.message ?: "Error occurred while verifying verification code."))
                }
            }
        } else {
            result.postValue(ApiResult.Failure<Any>(parseError(response.errorBody(), session.context)))
        }
    }
}
