/*
 * Runs Google sign-in for a fragment and reports the outcome as one ApiResult on a LiveData.
 * signIn() opens the account picker, and the host passes the returned Intent to handleResult(),
 * which posts the server auth code and maps the reply to Success or Failure.
 */
package app.auth.social

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.auth.model.AuthApi
import app.auth.request.SignInRequestBody
import app.net.body.ApiResult
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stubs.google.GoogleAccountStandIn

/**
 * The Google flow: the account picker answers request code 107, then the account's server auth
 * code is exchanged for a token (POST v4/token) and the account is posted as a SignInRequestBody.
 */
class GoogleSignInViewModel(val fragment: Fragment, private val authApi: AuthApi) {

    /**
     * Each branch of handleResult sets exactly one value here: picker cancelled, no token,
     * success, or network failure.
     */
    private val result = MutableLiveData<ApiResult<SignInRequestBody>>()
    fun getResult() = result

    fun signIn() {
        // The host must route results carrying request code 107 to handleResult.
        fragment.startActivityForResult(GoogleAccountStandIn.signInIntent(fragment.requireContext()), 107)
    }

    fun handleResult(data: Intent?) {
        val account = GoogleAccountStandIn.accountFrom(data)
        if (account == null) {
            result.value = ApiResult.Failure("Google sign-in was cancelled.")
            return
        }
        authApi.requestToken(mapOf("code" to account.serverAuthCode, "grant_type" to "authorization_code"))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // A missing body (Retrofit gives null for non-2xx replies) or a reply without
                    // access_token leaves token null.
                    val token = response.body()?.get("access_token")?.asString
                    result.value = if (token == null) ApiResult.Failure("Google sign-in failed.")
                    else ApiResult.Success(SignInRequestBody(account.email, account.name, "G", account.id, token))
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // t.message can be null, so the Failure may carry no text.
                    result.value = ApiResult.Failure(t.message)
                }
            })
    }
}
