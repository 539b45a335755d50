/*
 * Bridges a sign-up call's callback to a suspended coroutine by resuming its continuation once per
 * reply. An HTTP success resumes with Success(true), status 400 with an email-in-use Failure, and
 * any other status with a general Failure.
 */
package app.di.config

import app.auth.model.SignInUserBody
import app.net.body.ApiResult
import app.net.body.ApiResult.Failure
import app.net.body.ApiResult.Success
import app.network.model.ApiResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignupCallback(
    private val emitter: CancellableContinuation<ApiResult<Boolean>>,
) : Callback<ApiResponse<SignInUserBody>> {
    override fun onResponse(
        call: Call<ApiResponse<SignInUserBody>>,
        response: Response<ApiResponse<SignInUserBody>>,
    ) {
        if (response.isSuccessful) {
            emitter.resume(Success(true))
        } else if (response.raw().code == 400) {
            emitter.resume(Failure("This email is already associated with another account. Please enter unique email."))
        }else{
            emitter.resume(Failure("Error occurred while booking you free class, try again after some time"))

        }
    }

    /**
     * A transport failure resumes with an exception rather than a Failure, so the awaiting
     * coroutine throws and must catch it.
     */
    override fun onFailure(call: Call<ApiResponse<SignInUserBody>>, t: Throwable) {
        emitter.resumeWithException(
            Throwable("Error occurred while booking you free class, try again after some time"),
        )
    }
}
