/*
 * Shows the social sign-in screen and receives the outcome of social authentication as a
 * SocialAuthHelper listener. onCreateView gets its dependencies from the application's component
 * and binds the activity-scoped OtpViewModel. It also turns the phrases "Privacy Policy" and
 * "Terms of Service" in the info text into bold white links. Provider choice, errors, cancellation
 * and unknown accounts arrive through the listener callbacks. Those callbacks switch the shared
 * model's loading state and log analytics events.
 */
package com.app.campk12.coding.auth.ui

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.LoginMethod
import app.auth.social.SocialAuthHelper
import app.auth.viewmodels.OtpViewModel
import app.ui.binding.SignInBinding2 as FragmentSocialSignInBinding
import app.di.AppComponentImpl
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.domain.SignUp
import app.util.showErrorSnackbar
import app.util.showAlert

class SocialSignInFragment: BaseFragment(), SocialAuthHelper.AuthenticationListener {
    /**
     * Scoped to the host activity, so other fragments of that activity share this same
     * OtpViewModel instance.
     */
    private val viewModel: OtpViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on that window.
     */
    var binding: FragmentSocialSignInBinding? = null
    /**
     * Assigned in onCreateView from the fragment subcomponent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialAuthManager: SocialAuthHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 107 goes to handleGoogleResult with only the data Intent; every other
        // result goes to the helper's general onActivityResult with all three values.
        if (requestCode == 107) {
            socialAuthManager.handleGoogleResult(data)
        } else {
            socialAuthManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialSignInBinding.inflate(inflater, container, false)
        // Dependencies are fetched by hand from the concrete component, so this cast throws
        // ClassCastException if appComponent has any other type.
        val injector = (requireActivity().application as MainApplication).appComponent as AppComponentImpl
        // The subcomponent receives this fragment twice plus the shared model, and it supplies the
        // SocialAuthHelper below.
        val fragmentComponent = injector.createSettingsSubcomponent()
            .create(this, viewModel, this) as AppComponentImpl.FragmentSubcomponentImpl
        analyticsManager = injector.userRepositoryProvider.get()
        appPreference = injector.preferencesProvider.get()
        socialAuthManager = fragmentComponent.socialAuthHelperProvider.get()

        // Makes LiveData in the layout follow the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel

        // When the model flags the OTP step, this screen pops itself with navigateUp and then
        // calls hideOtpInput on the model.
        viewModel.showOtpInput.observe(viewLifecycleOwner, Observer {
            if((it as Boolean)) {
                findNavController().navigateUp()
                viewModel.hideOtpInput()
            }
        })

        val tvAuthInfo = binding!!.textView
        val fullText = tvAuthInfo.text.toString()
        // Both phrases must appear verbatim in the layout text, because indexOf returns -1 when a
        // phrase is absent.
        val privacyStartIndex = fullText.indexOf("Privacy Policy")
        val termsStartIndex = fullText.indexOf("Terms of Service")
        val color = resources.getColor(R.color.white, null)
        val ss = SpannableStringBuilder(fullText)
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                viewModel.privacyPolicy()
            }
        }
        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                viewModel.tos()
            }
        }
        // Each span end adds the phrase's length: 14 characters for Privacy Policy and 16 for
        // Terms of Service. A start of 20 therefore covers 20 until 34.
        ss.setSpan(privacyClickableSpan, privacyStartIndex, privacyStartIndex + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(termsClickableSpan, termsStartIndex, termsStartIndex + 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(ForegroundColorSpan(color), privacyStartIndex, privacyStartIndex + 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(color), termsStartIndex, termsStartIndex + 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The clickable, colour and bold spans cover identical ranges, so each phrase is styled
        // and tappable as a single unit.
        ss.setSpan(TextAppearanceSpan(requireContext(), R.style.BoldText), privacyStartIndex, privacyStartIndex + 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(TextAppearanceSpan(requireContext(), R.style.BoldText), termsStartIndex, termsStartIndex + 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        binding!!.textView.setText(ss, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans.
        binding!!.textView.movementMethod = LinkMovementMethod.getInstance()

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.trackEvent(AnalyticsEvent("signin_social_shown", null))
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onError(exception: String?) {
        view?.showErrorSnackbar(exception)
        hideLoading()
    }

    override fun onProviderSelected(type: SocialAuthHelper.AuthProvider) {
        viewModel.showLoading()
        // Every provider other than GOOGLE is reported as FACEBOOK.
        val authProvider = if(type == SocialAuthHelper.AuthProvider.GOOGLE) LoginMethod.GOOGLE else LoginMethod.FACEBOOK
        val params = Bundle()
        params.putString("type", authProvider.value)
        analyticsManager.trackEvent(AnalyticsEvent("singin_social_choose", params))
    }

    override fun onSignUp(signUp: SignUp) {
        hideLoading()
        // Called when authentication succeeds but the email has no account; the SignUp argument is
        // not read.
        requireContext().showAlert("This email does not have an account associated with Northwind Academy. Kindly sign up or use a different email to login", "OK")
    }

    override fun onCancel() {
        hideLoading()
        // A cancelled sign-in also raises the model's terms error.
        viewModel.showTermsError()
    }

    fun hideLoading() {
        viewModel.hideLoading()
    }
}
