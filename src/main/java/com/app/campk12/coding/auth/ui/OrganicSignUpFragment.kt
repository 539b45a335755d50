/*
 * Shows a two-option sign-up picker that writes the chosen option's UserRole value into the
 * activity-scoped OtpViewModel. onCreateView wires analytics and preferences from a new data
 * subcomponent and binds the view model. It asks the view model for zip and country codes and
 * resets the loader and selectedIndex. It also sets the step indicator and applies clickable links
 * to errorView through AuthActivity. An observer on showResendButton navigates to OTP
 * verification, and captionView is enabled only while a role value is held. onStart logs the
 * sign-up screen event.
 */
package com.app.campk12.coding.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SignupScreenShownEvent
import app.auth.model.UserRole
import app.auth.viewmodels.OtpViewModel
import app.auth.ui.StepIndicator
import app.ui.BaseFragment
import app.ui.binding.AuthRadioBindingBase as OptionPickerBinding
import app.di.AppComponentImpl
import app.util.disable
import app.util.enable

class OrganicSignUpFragment : BaseFragment() {

    private var binding: OptionPickerBinding? = null

    private val viewModel: OtpViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OptionPickerBinding.inflate(inflater, container, false).apply {

            val application = (requireActivity().application as MainApplication).appComponent
            val dataSubcomponent =
                (application as AppComponentImpl).createDataSubcomponent()
                    .create() as AppComponentImpl.DataSubcomponentImpl

            analyticsManager = dataSubcomponent.appComponent.userRepositoryProvider.get()
            appPreference = dataSubcomponent.appComponent.preferencesProvider.get()
            setLifecycleOwner(viewLifecycleOwner)
            setOption(viewModel)
            viewModel.getZipCode()
            viewModel.getCountryCode()
            viewModel.hideLoader()
            viewModel.selectedIndex.setValue(-1)
            StepIndicator.apply {
                setStep(1)
                animateProgress(25)
            }
            (activity as AuthActivity).applyClickableLinks(errorView)

            // After navigating, the flag is cleared through hideResendButton so a redelivered true
            // value does not navigate twice.
            viewModel.showResendButton.observe(viewLifecycleOwner, {
                if (it) {
                    val navController = findNavController()
                    navController.navigate(R.id.action_singUpFragmentInputFlagTool_to_otpVerification)
                    viewModel.hideResendButton()
                }
            })

            // A checkedID of -1 means the group was cleared, which empties authToken; any other
            // unlisted id leaves the previous value in place.
            optionGroup.setOnCheckedChangeListener { _, checkedID ->
                when (checkedID) {
                    R.id.detail -> viewModel.authToken = UserRole.PARENT.value
                    R.id.lecture -> viewModel.authToken = UserRole.STUDENT.value
                    -1 -> viewModel.authToken = null
                }
                // Null or empty disables captionView; for example, choosing detail stores the
                // PARENT value and enables it, and clearing the group disables it again.
                viewModel.authToken.let { text ->
                    if (text.isNullOrEmpty()) {
                        binding!!.captionView.disable()
                    } else {
                        binding!!.captionView.enable()
                    }
                }

            }

        }
        return binding!!.root
    }


    /**
     * Unlike IntroductionFragment, the binding is cleared after the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, not only when the view is first created.
        analyticsManager.logEvent(AnalyticsEvent(SignupScreenShownEvent.SIGN_UP_SCREEN_DETAIL_1.value))
    }
}
