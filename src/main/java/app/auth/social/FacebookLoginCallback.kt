/*
 * Handles the Facebook login outcome. On success it uses the granted token to ask the Graph API
 * for the user's id, name, email, gender and birthday, and FacebookProfileCallback handles the
 * reply. Cancel and error both post the same generic error to FacebookAuth.
 */
package app.auth.social

import android.os.Bundle
import com.app.campk12.coding.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult

internal class FacebookLoginCallback(val facebookAuth: FacebookAuth) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,gender,birthday")
        GraphRequest.newMeRequest(
            token, FacebookProfileCallback(
                this
            )
        ).apply {
            this.parameters = parameters
            executeAsync()
        }
    }

    /**
     * Observers get a cancel as an ordinary Failure, so they cannot tell it apart from an error.
     */
    override fun onCancel() {
        facebookAuth.postError(facebookAuth.fragment.getString(R.string.unexpected_error))
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        facebookAuth.postError(facebookAuth.fragment.getString(R.string.unexpected_error))
    }

}
