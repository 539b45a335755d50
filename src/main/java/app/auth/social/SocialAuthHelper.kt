/*
 * Connects the view model's trigger flags to Google and Facebook sign-in and routes the results.
 * When showSplash turns true, Google sign-in starts; when showOnboarding turns true, Facebook
 * sign-in starts. Each flag is reset, and the helper observes that provider's result LiveData. A
 * successful profile is then checked by email, which leads either to signIn and completeLogin or
 * to onSignUp on the listener. All observers use the fragment's viewLifecycleOwner, so the helper
 * must be built only after the fragment's view exists.
 */
package app.auth.social

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.auth.request.SignInRequestBody
import app.auth.viewmodels.AuthBaseViewModel
import app.net.body.ApiResult
import com.app.campk12.coding.auth.domain.SignUp
import com.facebook.login.LoginManager

class SocialAuthHelper(
    private val fragment: Fragment,
    private val socialAuthViewModel: AuthBaseViewModel,
    private val authenticationListener: AuthenticationListener
) {

    /**
     * The owner must assign both before their trigger flag turns true, because reading either one
     * unassigned throws.
     */
    lateinit var googleAuth: GoogleSignInViewModel
    lateinit var facebookAuth: FacebookAuth

    init {
        socialAuthViewModel.showSplash.observe(fragment.viewLifecycleOwner, Observer {
            if (it) {
                authenticationListener.onProviderSelected(AuthProvider.GOOGLE)
                googleAuth.signIn()
                val result = googleAuth.getResult()
                // Clearing the value first stops a result left over from an earlier attempt from
                // being delivered to the new observer at once.
                result.value = null
                observeResult(result)
                // Resetting the flag means each true value starts only one sign-in.
                socialAuthViewModel.showSplash.value = false
            }
        })

        socialAuthViewModel.showOnboarding.observe(fragment.viewLifecycleOwner, Observer {
            if (it) {
                LoginManager.getInstance().registerCallback(
                    facebookAuth.getCallbackManager(),
                    FacebookLoginCallback(facebookAuth)
                )
                authenticationListener.onProviderSelected(AuthProvider.FACEBOOK)
                LoginManager.getInstance().logInWithReadPermissions(facebookAuth.fragment, listOf("email", "public_profile"))
                val result = facebookAuth.getResultLiveData()
                result.value = null
                observeResult(result)
                socialAuthViewModel.showOnboarding.value = false
            }
        })

    }

    /**
     * The host must forward its activity results here, or the Facebook callbacks never run.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookAuth.getCallbackManager().onActivityResult(requestCode, resultCode, data)
    }

    fun handleGoogleResult(data: Intent?) {
        googleAuth.handleResult(data)
    }

    private fun observeResult(data: LiveData<ApiResult<SignInRequestBody>>) {
        // Removing earlier observers keeps repeated attempts from stacking handlers on the same
        // LiveData.
        data.removeObservers(fragment.viewLifecycleOwner)
        data.observe(fragment.viewLifecycleOwner, Observer { result ->
            when (result) {
                is ApiResult.Failure -> authenticationListener.onError(result.message)
                is ApiResult.Value, null -> {}
                is ApiResult.Success -> {
                    val authBody = result.value!!
                    socialAuthViewModel.isEmailAddressValid(
                        authBody.email
                    ).observe(fragment.viewLifecycleOwner, Observer {
                        // If the email check succeeds with success false, the body goes to signIn
                        // as getUserInfo(false). If it succeeds with success true, it goes to
                        // onSignUp as getUserInfo(true).
                        when {
                            it is ApiResult.Failure<*> -> authenticationListener.onError(it.message)
                            it is ApiResult.Success<*> && !it.value!!.success -> signIn(authBody.getUserInfo(false))
                            it is ApiResult.Success<*> -> {
                                authenticationListener.onSignUp(
                                    authBody.getUserInfo(it.value!!.success)
                                )
                            }
                        }
                    })
                }
            }
        })
    }

    /** The email has an account: sign it in, then the activity routes on. */
    private fun signIn(signUp: SignUp) {
        socialAuthViewModel.socialSignIn(signUp).observe(fragment.viewLifecycleOwner, Observer {
            if (it is ApiResult.Success<*>) socialAuthViewModel.completeLogin()
            else if (it is ApiResult.Failure<*>) authenticationListener.onError(it.message)
        })
    }

    interface AuthenticationListener {
        fun onProviderSelected(authProvider: AuthProvider)
        fun onCancel()
        fun onSignUp(model: SignUp)
        fun onError(error: String?)
    }

    enum class AuthProvider {
        GOOGLE, FACEBOOK
    }

}
