/*
 * Turns the Graph "me" reply into a SignInRequestBody with provider "F" and publishes it as
 * Success on FacebookAuth's LiveData. A missing reply, or one without an email, posts "Email not
 * found." Any exception while building the body posts the generic error instead.
 */
package app.auth.social

import app.auth.request.SignInRequestBody
import app.net.body.ApiResult
import com.app.campk12.coding.R
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import org.json.JSONObject

internal class FacebookProfileCallback(private val loginCallback: FacebookLoginCallback) :
    GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        val fb = loginCallback.facebookAuth
        if (`object` != null && `object`.has("email")) {
            try {
                val profile = Profile.getCurrentProfile()
                // With no current access token, the !! below throws inside this try, so the
                // outcome becomes the generic error.
                val body = SignInRequestBody(
                    `object`.optString("email"),
                    name = `object`.optString("name"),
                    provider = "F",
                    id = `object`.optString("id"),
                    token = AccessToken.getCurrentAccessToken()!!.token
                )
                // The picture is added only when the SDK has a current Profile that returns a
                // 300x300 URI.
                if (profile != null) {
                    val uri = profile.getProfilePictureUri(300, 300)
                    if (uri != null) {
                        body.profileImage = uri.toString()
                    }
                }
                fb.getResultLiveData().value = ApiResult.Success(body)
            } catch (e: Exception) {
                fb.postError(fb.fragment.getString(R.string.unexpected_error))
            }
        } else {
            fb.postError("Email not found.")
        }
    }
}
