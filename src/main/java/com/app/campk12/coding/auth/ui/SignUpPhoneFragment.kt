/*
 * Shows the phone-number step of sign-up and sign-in. It wires the number field, the country code
 * picker and the social login buttons to a view model shared with the activity. onCreateView
 * builds the binding, pulls the social auth helper, analytics and preferences from the app
 * component, and attaches observers. onViewCreated then sets up input checks, padding and the
 * sign-in group. Each observed LiveData goes through ResultObserver, whose index picks the
 * handler, so the OTP request result drives the loading state and navigation to the OTP screen,
 * while the AuthenticationListener callbacks end social login attempts through resetUi.
 */
package com.app.campk12.coding.auth.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AuthContinueEvent as AuthEvent
import app.analytics.events.LoginMethod as AuthMode
import app.analytics.events.AuthScreenEvent
import app.auth.model.UserRole as UserType
import code.app.shared.core.auth.otp.OtpRequestRateLimiter
import app.auth.ui.PhoneFailureListener as SmsRetrieverFailureListener
import app.auth.ui.PhoneSuccessListener as SmsRetrieverSuccessListener
import app.auth.social.SocialAuthHelper as SocialAuthManager
import app.auth.viewmodels.OtpViewModel as AuthViewModel
import app.ui.binding.LayoutSignupPhoneBinding
import app.analytics.events.YesNo as Answer
import app.ui.BaseFragment
import app.net.body.ApiResult as UiState
import app.di.AppComponentImpl
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.domain.SignUp
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import app.util.disable
import app.util.enable
import app.util.hideKeyboard
import app.support.showAlertDialog as showError
import common.ui.util.ext.showErrorMessage

/**
 * [BaseFragment] that allows users to enter their phone number to sign up or sign in.
 */
class SignUpPhoneFragment : BaseFragment(), SocialAuthManager.AuthenticationListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read while this is
     * null.
     */
    private var _binding: LayoutSignupPhoneBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so values such as the phone number and country code are shared with
     * other fragments of that activity.
     */
    val viewModel: AuthViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; onActivityResult and the listener callbacks rely on it having been
     * set before they run.
     */
    lateinit var socialAuthManager: SocialAuthManager

    /**
     * True only between onCreate and the end of the first onViewCreated, so the number field
     * requests focus only when the view is recreated for the same fragment instance.
     */
    private var firstLoad = false

    /**
     * Lazy, so requireActivity is only called when the SMS retriever is first started, while the
     * fragment is attached.
     */
    private val socialClient: SmsRetrieverClient by lazy {
        SmsRetriever.getClient(
            requireActivity()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 107 goes to the Google result handler; every other code is forwarded to the
        // helper's general handler.
        if (requestCode == 107) {
            socialAuthManager.handleGoogleResult(data)
        } else {
            socialAuthManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstLoad = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FacebookSdk.sdkInitialize(requireActivity().application)
        _binding = LayoutSignupPhoneBinding.inflate(inflater, container, false)
        // Casts to the concrete application and component types; any other type here throws
        // ClassCastException.
        val appComponent = (requireActivity().application as
                MainApplication).appComponent as AppComponentImpl
        // The subcomponent gets this fragment as the listener along with the shared view model, so
        // the helper's results arrive in onSignUp, onError, onProviderSelected and onCancel.
        socialAuthManager = (appComponent.createSettingsSubcomponent()
            .create(this, viewModel, this) as AppComponentImpl.FragmentSubcomponentImpl)
            .socialAuthHelperProvider.get()
        analyticsManager = appComponent.userRepositoryProvider.get()
        appPreference = appComponent.preferencesProvider.get()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.loadState()
        // Called on the limiter type rather than an instance, and reapplied each time the view is
        // created.
        OtpRequestRateLimiter.setOtpLimit(3)

        OtpRequestRateLimiter.setIntervalSeconds(75)
        // The integer picks the branch of ResultObserver for each stream: 0 for showOtpInput, 1
        // for showResendButton, 2 for openEmailSignIn, 3 for otpRequestResult.
        viewModel.showOtpInput.observe(viewLifecycleOwner, ResultObserver(0))
        viewModel.showResendButton.observe(viewLifecycleOwner, ResultObserver(1))
        viewModel.openEmailSignIn.observe(viewLifecycleOwner, ResultObserver(2))
        // Success resets the UI and completes login. Failure shows an alert and sets the value
        // back to null, so the same failure is not shown again when the observer reattaches. Other
        // states are ignored.
        viewModel.loginResult.observe(viewLifecycleOwner) {
            if (it != null) {
                when(it) {
                    is UiState.Success -> {
                        resetUi()
                        viewModel.completeLogin()
                    }
                    is UiState.Failure -> {
                        resetUi()
                        requireContext().showError(it.message, "OK")
                        viewModel.loginResult.value = null
                    }
                    else -> {
                    }
                }
            }
        }
        viewModel.otpRequestResult.observe(viewLifecycleOwner, ResultObserver(3))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Chooses between the sign-in and sign-up screen events each time the fragment starts.
        val eventAction = if(viewModel.getShouldRetry()) {
            AuthScreenEvent.SIGN_IN_EVENT
        } else {
            AuthScreenEvent.SIGN_UP_EVENT
        }

        analyticsManager.logEvent(AnalyticsEvent(eventAction.value, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Styles the picker's internal text view, found by the library's id, with the app font at
        // 16sp.
        binding.countryCode.findViewById<TextView>(com.hbb20.R.id.textView_selectedCountry).apply {
            typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.lato_regular
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        // Assumes the host is AuthActivity; any other host throws ClassCastException.
        val appCompatActivityImpl = activity as AuthActivity
        appCompatActivityImpl.applyClickableLinks(binding.tAndC)

        binding.numberView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Continue is enabled only for 8 to 13 characters inclusive. For example, 7
                // characters disables it, while 10 enables it and marks the field valid. Nothing
                // here marks the field invalid.
                if(s.isNullOrEmpty()) {
                    binding.continueBtn.disable()
                } else if(s.length < 8 || s.length > 13) {
                    binding.continueBtn.disable()
                } else {
                    binding.continueBtn.enable()
                    binding.numberView.markValid()
                }
            }
        })

        // Restores the stored code before the change listener is attached, so the restore does not
        // trigger it. The explicit updateCountryCode call below then syncs the value back.
        binding.countryCode.setCountryForPhoneCode(viewModel.countryCode)

        // Keeps the number input clear of the country code picker drawn over its start
        binding.numberContainer.addOnLayoutChangeListener { _, left, _, right, _, _, _, oldRight, _ ->
            if (right != oldRight) {
                // Start padding is the container width plus 4dp. For example, a 90px-wide
                // container at density 2 gives 90 + 8 = 98px. It only runs when the right edge
                // moves.
                val numberView = binding.numberView
                numberView.setPadding(
                    (right - left + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f,
                        numberView.resources.displayMetrics
                    )).toInt(),
                    numberView.paddingTop,
                    numberView.paddingRight,
                    numberView.paddingBottom
                )
            }
        }

        // A tap anywhere in the container opens the picker by clicking its internal click-consumer
        // view. Any exception from the lookup or click is caught and ignored.
        binding.numberContainer.setOnClickListener {
            try {
                binding.countryCode.findViewById<RelativeLayout>(com.hbb20.R.id.rlClickConsumer).performClick()
            } catch (e: Exception) {
            }
        }

        binding.countryCode.setOnCountryChangeListener {
            updateCountryCode()
        }
        updateCountryCode()

        // firstLoad is false here only when the view is rebuilt for an existing fragment instance.
        if(!firstLoad) {
            binding.numberView.requestFocus()
        }

        // The sign-in group and phone input are shown only on the retry path. The flag is written
        // to the shared view model, which the bound layout reads.
        if(viewModel.getShouldRetry()) {
            binding.signInGroup.visibility = View.VISIBLE
            viewModel.showPhoneInput.value=true
        } else {
            binding.signInGroup.visibility = View.GONE
            viewModel.showPhoneInput.value=false
        }

        firstLoad = false
    }

    /**
     * Keeps the view model's code in step with the picker, so the choice outlives the view.
     */
    private fun updateCountryCode() {
        viewModel.countryCode = binding.countryCode.selectedCountryCodeAsInt
    }

    /**
     * Swaps the continue button and the progress animation, so only one of them is visible.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.continueBtn.visibility = View.GONE
            binding.animationProgress.root.visibility = View.VISIBLE
        } else {
            binding.continueBtn.visibility = View.VISIBLE
            binding.animationProgress.root.visibility = View.GONE
        }
    }

    /**
     * One observer class serves four streams. The index i picks the branch and fixes how t is
     * cast, so a stream with a different value type throws ClassCastException.
     */
    private inner class ResultObserver<T>(
        private val i: Int
    ) : Observer<T>{
        override fun onChanged(t: T) {
            when (i) {
                // When showOtpInput emits true, the fragment navigates up and then calls
                // hideOtpInput.
                0 -> {
                    val isEmpty = t as Boolean
                    if(isEmpty) {
                        findNavController().navigateUp()
                        viewModel.hideOtpInput()
                    }
                }
                1 -> {
                    val isFetchedUserWithEmail = t as Boolean
                    if (isFetchedUserWithEmail) {
                        // An empty stored number only marks the field invalid. Otherwise SMS
                        // retrieval starts before the OTP request result arrives, so the broadcast
                        // receiver can catch the incoming message.
                        if (viewModel.phoneNumber.isEmpty()) {
                            binding.numberView.markInvalid()
                        } else {
                            hideKeyboard()
                            socialClient.startSmsRetriever()
                                .addOnSuccessListener(SmsRetrieverSuccessListener(this@SignUpPhoneFragment))
                                .addOnFailureListener(SmsRetrieverFailureListener(this@SignUpPhoneFragment))
                            // Picks the analytics event. The retry path logs an OTP sign-in. A
                            // parent role with laptopAnswer YES gets its own sign-up event, and
                            // every other case gets the generic sign-up event.
                            when {
                                viewModel.getShouldRetry() -> {
                                    val bundle = Bundle()
                                    bundle.putString("type", AuthMode.OTP.value)
                                    analyticsManager.logEvent(
                                        AnalyticsEvent(AuthEvent.SIGN_IN_EVENT.value, bundle)
                                    )
                                }
                                (viewModel.userRole == UserType.PARENT.value && viewModel
                                    .laptopAnswer == Answer.YES.value) -> {
                                    analyticsManager.logEvent(
                                        AnalyticsEvent(AuthEvent.SIGN_UP_EVENT_P_LY.value, null)
                                    )
                                }
                                else -> {
                                    analyticsManager.logEvent(
                                        AnalyticsEvent(AuthEvent.SIGN_UP_EVENT_OTHERS.value, null)
                                    )
                                }
                            }

                            // Loading stays on until branch 3 handles the OTP request result and
                            // turns it off.
                            setLoading(true)
                        }
                        // Runs whether or not the number was empty.
                        viewModel.hideResendButton()
                    }
                }
                // Logs an email sign-in and navigates to the assessment screen, then resets the
                // flag so the stored true does not navigate again when the screen is observed
                // later.
                2 -> {
                    val isSigninSuccessful = t as Boolean
                    if(isSigninSuccessful) {
                        val bundle = Bundle()
                        bundle.putString("type", AuthMode.EMAIL.value)
                        analyticsManager.logEvent(
                            AnalyticsEvent(AuthEvent.SIGN_IN_EVENT.value, bundle)
                        )
                        findNavController().navigate(
                            R.id.action_signUpPhoneFragment_to_assessmentFragment
                        )
                        viewModel.openEmailSignIn.value = false
                    }
                }
                3 -> {
                    // Value is ignored. Failure and Success both clear the request and stop
                    // loading, and Success first navigates to the OTP screen. Clearing keeps the
                    // same result from being handled again.
                    when (val state = t as UiState<*>?) {
                        is UiState.Value -> {
                        }
                        is UiState.Failure -> {
                            requireContext().showError(
                                state.message, "OK"
                            )
                            viewModel.clearOtpRequest()
                            setLoading(false)
                        }
                        is UiState.Success -> {
                            findNavController().navigate(
                                R.id.action_signUpPhoneFragment_to_otpComposeFragment
                            )
                            viewModel.clearOtpRequest()
                            setLoading(false)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    // SocialAuthManager.AuthenticationListener methods
    override fun onSignUp(signUp: SignUp) {
        // Reached when the social account has no existing account. It only alerts the user and
        // resets the UI, with no navigation.
        resetUi()
        requireContext().showError("This email does not have an account associated with Example Academy. Kindly sign up or use a different email to login", "OK")
    }

    override fun onError(error: String?) {
        view?.showErrorMessage(error)
        resetUi()
    }

    override fun onProviderSelected(from: SocialAuthManager.AuthProvider) {
        viewModel.showLoading()
        // Only GOOGLE is checked, so any other provider is logged as Facebook. Loading is shown
        // here and cleared later by resetUi from the outcome callbacks.
        val authMode = if (from == SocialAuthManager.AuthProvider.GOOGLE) {
            AuthMode.GOOGLE
        } else {
            AuthMode.FACEBOOK
        }
        val bundle = Bundle()
        bundle.putString("type", authMode.value)
        analyticsManager.logEvent(
            AnalyticsEvent(AuthEvent.SIGN_IN_EVENT.value, bundle)
        )
    }

    override fun onCancel() {
        resetUi()
    }
    /**
     * Used by the success, failure and cancel paths. It reads binding, so it must run while the
     * view exists.
     */
    private fun resetUi() {
        viewModel.hideLoading()
        binding.continueBtn.enable()
    }
}
