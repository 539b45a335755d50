/*
 * Runs the email and password sign-in screen and also acts as the listener for social sign-in
 * callbacks. onCreateView takes analytics, preferences and the social auth helper from a
 * subcomponent, binds the shared activity view model and wires three of its LiveData streams into
 * LoginStateObserver. The continue button is enabled only while both fields hold text. A resend
 * signal triggers validation and login, and the login result either completes login or posts an
 * error snackbar. binding is null after onDestroyView, so every binding!! use depends on the view
 * existing.
 */
package com.app.campk12.coding.auth.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DialogDismissClickListener
import app.analytics.events.LoginMethod
import app.analytics.events.ValidityState
import app.auth.social.SocialAuthHelper
import app.auth.viewmodels.OtpViewModel
import app.di.AppComponentImpl
import app.net.body.ApiResult
import app.network.model.CardColor
import app.ui.BaseFragment
import app.ui.binding.LoginFormBinding
import app.util.checkEmail
import app.util.clearView
import app.util.disable
import app.util.setInvisible
import app.util.showAlertDialogNoFail
import app.util.showErrorSnackbar
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.domain.SignUp
import com.facebook.appevents.AppEventsLogger

class EmailSignInFragment : BaseFragment(), SocialAuthHelper.AuthenticationListener {
	private var binding: LoginFormBinding? = null
	private val viewModel by activityViewModels<OtpViewModel>()

	private lateinit var socialAuthManager: SocialAuthHelper

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// 107 is the Google sign-in request
		if (requestCode == 107) {
			socialAuthManager.handleGoogleResult(data)
		} else {
			// Every request code other than 107 goes to the helper's general result handler.
			socialAuthManager.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		AppEventsLogger.activateApp(requireActivity().application)
		binding = LoginFormBinding.inflate(inflater, container, false)
		// The cast to FragmentSubcomponentImpl is what exposes appComponent and
		// socialAuthHelperProvider here. Any other implementation would throw ClassCastException.
		val component =
			(requireActivity().application as MainApplication).appComponent.createSettingsSubcomponent()
				.create(this, viewModel, this) as AppComponentImpl.FragmentSubcomponentImpl
		analyticsManager = component.appComponent.userRepositoryProvider.get()
		appPreference = component.appComponent.preferencesProvider.get()
		socialAuthManager = component.socialAuthHelperProvider.get()
		binding!!.lifecycleOwner = viewLifecycleOwner
		binding!!.viewModel = viewModel
		// The index passed to each observer selects its branch in LoginStateObserver and fixes how
		// data is cast there. Observing with viewLifecycleOwner stops callbacks once the view, and
		// with it binding, is gone.
		viewModel.showOtpInput.observe(viewLifecycleOwner, LoginStateObserver<Boolean>(0, this))
		viewModel.showResendButton.observe(viewLifecycleOwner, LoginStateObserver<Boolean>(1, this))
		viewModel.loginResult.observe(viewLifecycleOwner, LoginStateObserver<Any>(2, this))
		// Both watchers run the same check, so the button follows whichever field changed last.
		binding!!.emailInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(editable: Editable?) {
				updateContinueButton()
			}
		})
		binding!!.passwordInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(editable: Editable?) {
				updateContinueButton()
			}
		})
		binding!!.textinputError.setOnClickListener {
			analyticsManager.trackEvent(AnalyticsEvent("singin_social_email_forgot_password"))
			val dialog = Dialog(requireContext(), R.style.AlertDialogTheme)
			dialog.setContentView(R.layout.layout_forgot_dialog)
			val window = dialog.window
			if (window != null) {
				window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			}
			val button: TextView = dialog.findViewById(R.id.okButton)
			button.setOnClickListener(DialogDismissClickListener(dialog))
			dialog.show()
		}
		return binding!!.root
	}

	private fun updateContinueButton() {
		val emailInputText = binding!!.emailInput.text
		var emailEmpty = emailInputText == null || emailInputText.toString().isEmpty()
		if (!emailEmpty) {
			val passwordInputText = binding!!.passwordInput.text
			emailEmpty = passwordInputText == null || passwordInputText.toString().isEmpty()
		}
		binding!!.continueBtn.isEnabled = !emailEmpty
	}

	override fun onDestroyView() {
		clearView()
		// Views are released here. Any callback reaching binding!! after this point would throw.
		binding = null
		super.onDestroyView()
	}

	override fun onStart() {
		super.onStart()
		analyticsManager.trackEvent(AnalyticsEvent("singin_social_email_shown"))
	}

	/**
	 * A sign-up callback is not continued on this screen. The user only sees a message that the
	 * email has no account.
	 */
	override fun onSignUp(user: SignUp) {
		hideLoading()
		requireContext().showAlertDialogNoFail(
			"This email does not have an account associated with Camp K12. Kindly sign up or use a different email to login",
			"OK"
		)
	}

	override fun onError(message: String?) {
		view?.showErrorSnackbar(message)
		hideLoading()
	}

	override fun onProviderSelected(provider: SocialAuthHelper.AuthProvider) {
		viewModel.showLoading()
		val type =
			if (provider == SocialAuthHelper.AuthProvider.GOOGLE) LoginMethod.GOOGLE else LoginMethod.FACEBOOK
		analyticsManager.trackEvent(AnalyticsEvent("singin_social_choose",  bundleOf("type" to type.value) ))
	}

	/**
	 * Cancelling hides the loader and asks the view model to show its terms error.
	 */
	override fun onCancel() {
		hideLoading()
		viewModel.showTermsError()
	}

	private fun hideLoading() {
		setLoading(false)
		binding!!.animationProgress.root.setInvisible()
	}

	/**
	 * Swaps the continue button and the progress animation, so only one of them is visible.
	 */
	private fun setLoading(isLoading: Boolean) {
		if (isLoading) {
			binding!!.continueBtn.visibility = View.GONE
			binding!!.animationProgress.root.visibility = View.VISIBLE
		} else {
			binding!!.continueBtn.visibility = View.VISIBLE
			binding!!.animationProgress.root.visibility = View.GONE
		}
	}

	/**
	 * One observer type serves three streams. The index must match the stream's data type, or the
	 * casts below throw.
	 */
	class LoginStateObserver<T>(val index: Int, val owner: EmailSignInFragment) : Observer<T> {
		override fun onChanged(data: T) {
			when (index) {
				0 -> {
					// After navigating up, the flag is reset so that the same true value does not
					// navigate again.
					if (data as Boolean) {
						owner.findNavController().navigateUp()
						owner.viewModel.hideOtpInput()
					}
				}
				1 -> {
					// This branch runs validation and login. Email "abc" fails checkEmail.
					// Password "abc" fails the length check, while an empty password passes it.
					if (data as Boolean) {
						val enteredEmail = owner.binding!!.emailInput.text?.toString()
						val enteredPassword = owner.binding!!.passwordInput.text?.toString()
						val emailValid = enteredEmail.orEmpty().checkEmail()
						var inputValid = false
						if (!emailValid) {
							owner.binding!!.emailInput.animateBackgroundColor()
							owner.binding!!.textinputEmail.error = "Entered email is incorrect."
						} else if (!enteredPassword.isNullOrEmpty() && enteredPassword.length < 8) {
							owner.binding!!.textinputPassword.error =
								"Password should be at-least 8 character long."
						} else {
							inputValid = true
						}
						// Length is checked on untrimmed text, but login receives trimmed values.
						val valid = if (inputValid) {
							owner.clearView()
							owner.setLoading(true)
							owner.viewModel.login(
								owner.binding!!.emailInput.text.toString().trim(),
								owner.binding!!.passwordInput.text.toString().trim()
							)
							ValidityState.VALID
						} else {
							ValidityState.INVALID
						}
						// The VALID or INVALID state is tracked either way, and then the button is
						// disabled and the resend flag reset. The text watchers re-enable the
						// button on the next edit.
						owner.analyticsManager.trackEvent(AnalyticsEvent( "singin_social_email_click", bundleOf("type" to valid.value)))
						owner.binding!!.continueBtn.disable()
						owner.viewModel.hideResendButton()
					}
				}
				2 -> {
					// A null value appears after the failure branch clears loginResult. That
					// clearing keeps a consumed failure from being replayed to new observers.
					if (data == null) return
					when (data) {
						is ApiResult.Success<*> -> {
							owner.hideLoading()
							owner.viewModel.completeLogin()
						}

						is ApiResult.Failure<*> -> {
							val message = (data as ApiResult.Failure<*>).message
							owner.hideLoading()
							// message!! throws if the failure carries no message.
							owner.viewModel.postSnackbar(Pair(CardColor.RED, message!!))
							owner.viewModel.loginResult.value = null
						}

						else -> {}
					}
				}
			}
		}
	}

}
