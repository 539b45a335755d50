/*
 * Collects the sign-up role (parent or student) and whether a laptop is available, then moves on
 * to the name step. Two radio groups write their choices into the activity-scoped OtpViewModel and
 * re-check the Continue button after each change, disabling it while either answer is missing.
 * When the view model fires navigateEvent, the observer logs one analytics event for the
 * role/laptop pair, navigates to the name screen and consumes the event. The binding exists only
 * between onCreateView and onDestroyView, and every helper dereferences it with !!.
 */
package com.app.campk12.coding.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SignupDetailsContinueEvent
import app.analytics.events.SignupScreenShownEvent
import app.analytics.events.UserRole as AnalyticsUserRole
import app.analytics.events.YesNo as AnalyticsYesNo
import app.auth.model.UserRole
import app.auth.viewmodels.OtpViewModel
import app.auth.ui.StepIndicator
import app.booking.parentinfo.YesNo
import app.ui.binding.FilterOptionsBinding
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import app.di.AppComponentImpl
import com.app.campk12.coding.R
import common.ui.view.ext.disableButton
import common.ui.view.ext.enableButton

class SignUpLaptopFragment : BaseFragment() {

  /**
   * Non-null only while the view exists; onDestroyView clears it so the fragment does not keep the
   * old view hierarchy.
   */
  private var binding: FilterOptionsBinding? = null

  /**
   * Scoped to the activity, so the name screen that follows reads the same userRole and
   * laptopAnswer set here.
   */
  private val viewModel: OtpViewModel by activityViewModels()

  companion object {
    // Takes the fragment as a parameter because a companion object has no instance; for example, a
    // picked role with no laptop answer keeps actionView disabled.
    private fun updateContinueButton(fragment: SignUpLaptopFragment) {
      if (fragment.viewModel.userRole.isNullOrEmpty() || fragment.viewModel.laptopAnswer.isNullOrEmpty()) {
        disableButton(fragment.binding!!.actionView)
      } else {
        enableButton(fragment.binding!!.actionView)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_laptop, container, false)

    ((requireActivity().application as MainApplication).appComponent.createDataSubcomponent().create() as AppComponentImpl.DataSubcomponentImpl).apply {
      // The block assigns analyticsManager and appPreference from the app component; onStart and
      // the navigation observer call analyticsManager, so these assignments must come first.
      analyticsManager = appComponent.userRepositoryProvider.get()
      appPreference = appComponent.preferencesProvider.get()
    }

    binding!!.apply {
      // Tying the binding to the view lifecycle stops bound LiveData updates once the view is
      // destroyed.
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@SignUpLaptopFragment.viewModel
    }

    viewModel.apply {
      loadState()
      checkSession()
      clearErrors()
      // -1 clears any grade left in the shared view model; the name screen enables Continue only
      // for an index above 0, so it starts disabled there.
      selectedIndex.value = -1
    }

    StepIndicator.apply {
      // Step 1 of the flow at 25% progress; the name screen moves to step 2 and 50%.
      setStep(1)
      animateProgress(25)
    }
    (activity as AuthActivity).applyClickableLinks(binding!!.footerView)

    // LiveData hands its latest value to a new observer, so a pending true would navigate again
    // right after the view is recreated unless consumeNavigation has cleared it.
    viewModel.navigateEvent.observe(viewLifecycleOwner, Observer { navigate ->
      if (navigate) {
        // Each role/laptop pair maps to its own continue event carrying identity and laptop
        // parameters; for example, a student answering yes logs STUDENT_LAPTOP_YES. Any other
        // combination falls through to the last branch.
        if (viewModel.userRole == UserRole.PARENT.value && viewModel.laptopAnswer == YesNo.YES.value) {
          val event = SignupDetailsContinueEvent.PARENT_LAPTOP_YES.value
          val bundle = Bundle().apply {
            putString("identity", AnalyticsUserRole.PARENT.value)
            putString("laptop", AnalyticsYesNo.YES.value)
          }
          analyticsManager.trackEvent(AnalyticsEvent(event, bundle))
        } else if (viewModel.userRole == UserRole.PARENT.value && viewModel.laptopAnswer == YesNo.NO.value) {
          val event = SignupDetailsContinueEvent.PARENT_LAPTOP_NO.value
          val bundle = Bundle().apply {
            putString("identity", AnalyticsUserRole.PARENT.value)
            putString("laptop", AnalyticsYesNo.NO.value)
          }
          analyticsManager.trackEvent(AnalyticsEvent(event, bundle))
        } else if (viewModel.userRole == UserRole.STUDENT.value && viewModel.laptopAnswer == YesNo.YES.value) {
          val event = SignupDetailsContinueEvent.STUDENT_LAPTOP_YES.value
          val bundle = Bundle().apply {
            putString("identity", AnalyticsUserRole.STUDENT.value)
            putString("laptop", AnalyticsYesNo.YES.value)
          }
          analyticsManager.trackEvent(AnalyticsEvent(event, bundle))
        } else if (viewModel.userRole == UserRole.STUDENT.value && viewModel.laptopAnswer == YesNo.NO.value) {
          val event = SignupDetailsContinueEvent.STUDENT_LAPTOP_NO.value
          val bundle = Bundle().apply {
            putString("identity", AnalyticsUserRole.STUDENT.value)
            putString("laptop", AnalyticsYesNo.NO.value)
          }
          analyticsManager.trackEvent(AnalyticsEvent(event, bundle))
        } else {
          val event = SignupDetailsContinueEvent.STUDENT_LAPTOP_NO.value
          val bundle = Bundle().apply {
            putString("identity", AnalyticsUserRole.STUDENT.value)
            putString("laptop", AnalyticsYesNo.NO.value)
          }
          analyticsManager.trackEvent(AnalyticsEvent(event, bundle))
        }
        findNavController().navigate(R.id.action_laptop_to_name)
        // Runs after navigate so the same event is handled once.
        viewModel.consumeNavigation()
      }
    })

    // RadioGroup reports -1 when its selection is cleared, which resets the role to null and
    // disables Continue again.
    binding!!.secondGroup.setOnCheckedChangeListener { _, id ->
      when (id) {
        R.id.parent_radio -> viewModel.userRole = UserRole.PARENT.value
        R.id.student_radio -> viewModel.userRole = UserRole.STUDENT.value
        -1 -> viewModel.userRole = null
      }
      updateContinueButton(this)
    }

    binding!!.firstGroup.setOnCheckedChangeListener { _, id ->
      when (id) {
        R.id.laptop_no_radio -> viewModel.laptopAnswer = YesNo.NO.value
        R.id.laptop_yes_radio -> viewModel.laptopAnswer = YesNo.YES.value
        -1 -> viewModel.laptopAnswer = null
      }
      updateContinueButton(this)
    }

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Runs each time the fragment becomes visible, not only on first creation, so the screen-shown
   * event can be logged more than once per visit to the flow.
   */
  override fun onStart() {
    super.onStart()
    analyticsManager.trackEvent(AnalyticsEvent(SignupScreenShownEvent.SIGN_UP_SCREEN_DETAIL_1.value, null))
  }

}
