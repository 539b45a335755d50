/*
 * Drives the one-time-code step of sign-up and sign-in: on first creation it asks the
 * activity-scoped OtpViewModel to send a code, then reacts to that view model's LiveData results
 * for the code request, the verification and the login. A code of at least six characters enables
 * the continue button, and verifyOtp sends the typed code and logs an analytics event. setLoading
 * swaps that button for a progress subtitle until a result arrives. getShouldRetry() picks the
 * SIGN_IN events and branches when true and the sign-up ones otherwise, and the SMS retriever
 * receiver is registered only between onStart and onStop.
 */
package com.app.campk12.coding.auth.ui

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.MainApplication
import app.di.AppComponentImpl
import com.app.campk12.coding.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.auth.ui.OtpCountDownTimer
import app.auth.ui.StepIndicator
import app.auth.viewmodels.OtpViewModel
import app.analytics.events.AnalyticsEvent
import app.analytics.events.OtpShownEvent as OtpRequestEvent
import app.analytics.events.OtpShownEvent
import app.analytics.events.OtpVerifyEvent
import app.auth.model.UserRole
import app.auth.model.UserType
import app.booking.parentinfo.YesNo
import app.ui.BaseFragment
import app.common.dialog.showDialogVerticalAction
import app.network.model.CardColor
import app.net.body.ApiResult
import app.ui.binding.OtpBinding
import app.profile.api.UpdateData
import app.util.disable
import app.util.enable
import app.util.hide
import app.util.hideKeyboard
import app.util.show
import java.text.DecimalFormat

class SignUpOtpFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the same instance and its LiveData values are shared with other
     * fragments of that activity.
     */
    val viewModel: OtpViewModel by activityViewModels()

    /**
     * Created in onViewCreated; until then startTimer skips the countdown because of the safe
     * call.
     */
    var otpTimer: CountDownTimer? = null
    private val smsReceiver = SmsRetrieverBroadcastReceiver()
    /**
     * Set on the first onCreateView, so a view rebuilt on this same instance (savedInstanceState
     * still null) does not send a second code request.
     */
    private var otpRequested = false

    /**
     * Pads to two digits, e.g. 5 becomes "05".
     */
    val twoDigitFormat = DecimalFormat("00")
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! accesses throw outside
     * that window.
     */
    var binding: OtpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // inflate the layout

        binding = OtpBinding.inflate(inflater, container, false)

        ((requireActivity().application as MainApplication).appComponent
            .createDataSubcomponent()
            .create() as AppComponentImpl.DataSubcomponentImpl)
            .inject(this)
        binding!!.apply {
            // Ties data-binding LiveData updates to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SignUpOtpFragment.viewModel)
        }

        StepIndicator.setStep(4)
        StepIndicator.animateProgress(100)

        // A failed code request shows the message in red, returns to the previous screen and shows
        // the splash.
        viewModel.otpRequestResult.observe(viewLifecycleOwner, Observer {
            if (it is ApiResult.Failure) {
                viewModel.showMessage(Pair(CardColor.RED, it.message ?: ""))
                findNavController().navigateUp()
                viewModel.showSplash()
            }
        })

        viewModel.showConfirm.observe(viewLifecycleOwner, Observer {
            if (it) {
                verifyOtp()
                // Resetting keeps the true value from being re-delivered and verifying again when
                // a new view re-observes.
                viewModel.resetConfirm()
            }
        })

        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            // the flag is consumed as soon as it is raised
            if (it) {
                viewModel.showLoader.value = false
            }
        })

        // A non-null value here is written into otpView and verified, then cleared to null so a
        // later observer does not repeat the verification.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { otpCode ->
            otpCode?.also {
                binding!!.otpView.setText(it)
                verifyOtp()
                viewModel.errorMessage.value = null
            }
        })

        viewModel.otpRequestResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiResult.Value -> {
                    hideKeyboard()
                    // getShouldRetry() true selects the sign-in event, false the sign-up event.
                    val eventType =
                        if (viewModel.getShouldRetry()) OtpRequestEvent.SIGN_IN_EVENT else OtpRequestEvent.SIGN_UP_EVENT
                    analyticsManager.trackEvent(AnalyticsEvent(eventType.value, null))
                }
                is ApiResult.Failure -> {
                    viewModel.hideLoading()
                    setLoading(false)

                }
                is ApiResult.Success -> {
                    // Restarts the countdown from its full length and hides the resend option.
                    startTimer()
                    viewModel.showMessage(Pair(CardColor.GREEN, getString(R.string.msg_otp_sent)))
                    viewModel.hideLoading()
                    setLoading(false)
                }
            }
        })

        viewModel.verifyResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiResult.Value, null -> Unit
                is ApiResult.Failure -> {
                    val message = it.message
                    viewModel.hideLoader()

                    viewModel.showMessage(Pair(CardColor.RED, message ?: ""))
                    // Cleared so a re-observing view receives null, which the first branch
                    // ignores.
                    viewModel.verifyResult.value = null
                    setLoading(false)
                }
                is ApiResult.Success -> {
                    // The success message carries a UserType name; a message matching neither name
                    // only clears the result and the loading state.
                    if (it.message == UserType.EXISTING_USER.name) {
                        // The existing-user flag is stored only on the sign-up path.
                        if (!viewModel.getShouldRetry()) {
                            appPreference.setIsExistingUser(true)
                        }
                        viewModel.completeLogin()
                    } else if (it.message == UserType.NEW_USER.name) {
                        if (viewModel.getShouldRetry()) {
                            requireContext().showDialogVerticalAction(
                                message = "This number does not have an account associated with Camp K12. Kindly sign up or use a different email to login",
                                actionPositive = "Sign up",
                                actionNegative = "Cancel"
                            ) {
                                viewModel.apply {
                                    // The dialog's callback requests a new code with requestOtp.
                                    requestOtp()
                                }
                            }
                        } else {
                            // With a null deviceToken only the first two fields are sent;
                            // otherwise all four. Each !! throws if that view model field is
                            // unset.
                            val updateData = when (viewModel.deviceToken) {
                                null -> {
                                    UpdateData(name = viewModel.otpCode!!,
                                        grade = viewModel.resendTimeout!!)
                                }
                                else -> {
                                    UpdateData(name = viewModel.otpCode!!,
                                        grade = viewModel.resendTimeout!!,
                                        userType = viewModel.authToken!!,
                                        hasLaptop = viewModel.deviceToken!!)
                                }
                            }
                            viewModel.updateUserData(updateData)

                            viewModel.completeLogin()

                        }
                    }
                    viewModel.verifyResult.value = null
                    setLoading(false)
                }
            }
        })

        // Only the first view of a fresh fragment starts an OTP request.
        val requestNeeded = savedInstanceState == null && !otpRequested
        // Set before the branch so every later onCreateView on this instance skips the request.
        otpRequested = true
        // The sign-in path shows loading and calls requestLoginOtp; the sign-up path enables code
        // input and calls requestOtp.
        if (requestNeeded && viewModel.getShouldRetry()) {
            viewModel.apply {
                isLoading.value = true
                requestLoginOtp()
            }
        } else if (requestNeeded) {
            viewModel.apply {
                enableOtpInput()
                requestOtp()
            }
        }

        viewModel.loginResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                // null: an earlier sign-in's result was already handled (cleared).
                is ApiResult.Value, null -> Unit
                is ApiResult.Failure -> {
                    viewModel.hideLoader()
                    viewModel.loginResult.value = null
                }
                is ApiResult.Success -> {
                    // Success ends the loader and finishes login, then the result is cleared like
                    // the other two results.
                    viewModel.hideLoader()
                    viewModel.completeLogin()
                    viewModel.loginResult.value = null
                }
            }
        })
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view so the destroyed view hierarchy is not held.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // register sms receiver
        requireContext().registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )
        // Logged on every onStart, so returning from the background logs the event again.
        val eventType =
            if (viewModel.getShouldRetry()) OtpShownEvent.SIGN_IN_EVENT else OtpShownEvent.SIGN_UP_EVENT
        analyticsManager.trackEvent(AnalyticsEvent(eventType.value, null))
    }

    override fun onStop() {
        super.onStop()
        // unregister sms receiver
        requireContext().unregisterReceiver(smsReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 30 * 1000L gives 30,000 ms in total, ticking every 1,000 ms.
        otpTimer = OtpCountDownTimer(this, 30 * 1000L, 1000L)
        // Runs at view creation, before any request result; a successful request calls startTimer
        // again.
        startTimer()

        binding!!.otpView.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The length check alone decides: 5 characters keep the button disabled, 6 or
                    // more enable it and hide the keyboard.
                    if (s != null && s.isNotEmpty() && s.length >= 6) {
                        hideKeyboard()
                        binding!!.continueBtn.enable()
                    } else {
                        binding!!.continueBtn.disable()
                    }
                }
            })
        }
    }

    /**
     * Disables the button and enters loading; the verifyResult observer ends loading through
     * setLoading(false).
     */
    private fun verifyOtp() {
        hideKeyboard()
        binding!!.continueBtn.disable()
        setLoading(true)

        viewModel.apply {
            // Reads the code from the field and trims it, so spaces typed around the digits are
            // not sent.
            val otpCode = binding!!.otpView.text.toString().trim()
            verifyOtp(otpCode)
            val eventType = if (getShouldRetry()) {
                OtpVerifyEvent.SIGN_IN_EVENT
            } else {
                // On the sign-up path, a PARENT authToken together with a YES deviceToken picks
                // the P_LY event; any other pair picks OTHERS.
                if (authToken == UserRole.PARENT.value && deviceToken == YesNo.YES.value) {
                    OtpVerifyEvent.SIGN_UP_EVENT_P_LY
                } else {
                    OtpVerifyEvent.SIGN_UP_EVENT_OTHERS
                }
            }
            analyticsManager.trackEvent(AnalyticsEvent(eventType.value, null))
        }
    }

    /**
     * True hides the continue button and shows the subtitle; false reverses both.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding!!.apply {
                continueBtn.visibility = View.GONE
                authSubtitle.root.visibility = View.VISIBLE
            }
        } else {
            binding!!.apply {
                continueBtn.visibility = View.VISIBLE
                authSubtitle.root.visibility = View.GONE
            }
        }
    }


    fun startTimer() {
        // A no-op while otpTimer is null; the timer view is still shown and resend hidden.
        otpTimer?.start()

        binding!!.apply {
            timerViewRoot.show()
            resendOtp.hide()
        }
    }
}
