/*
 * Maps the reply to an OTP request onto Success(true) or a Failure with a user-facing message,
 * posting it to the repository's LiveData.
 */
package app.auth.api

import app.auth.model.GenerateOtpResponse
import app.net.body.ApiResult
import app.util.parseError
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpRequestCallback(
    private val session: AuthRepository,
    private val result: MutableLiveData<ApiResult<*>>
) : Callback<GenerateOtpResponse> {
    override fun onFailure(call: Call<GenerateOtpResponse>, t: Throwable) {
        result.postValue(ApiResult.Failure<Any>(session.context.getString(2131886283)))
    }

    override fun onResponse(call: Call<GenerateOtpResponse>, response: Response<GenerateOtpResponse>) {
        if (response.isSuccessful) {
            val otpObj: GenerateOtpResponse? = response.body()
            // A status of true wins over any code. For example, status false with code
            // MaxOTPRetryLimitReached yields the retry-limit text. A null body yields the generic
            // text, because both safe calls give null.
            val str = when {
                otpObj?.status == true -> "success"
                otpObj?.code == "MaxOTPRetryLimitReached" ->
                    "You have crossed maximum OTP retry limit. Try after some time."
                else -> "Error occurred while requesting verification code."
            }
            // The word "success" decides the branch, so it must stay different from both messages
            // the when can produce.
            if (str == "success") {
                result.postValue(ApiResult.Success(true))
            } else {
                result.postValue(ApiResult.Failure<Any>(str))
            }
        } else {
            result.postValue(ApiResult.Failure<Any>(parseError(response.errorBody(), session.context)))
        }
    }
}
