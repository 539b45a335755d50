/*
 * Collects the student's name and grade as the second sign-up step, then moves on to the code
 * step. Continue is re-checked from two sources: a TextWatcher on the name field, and an observer
 * on selectedIndex that onItemClick updates when a grade row is tapped. Both call
 * updateContinueButton, which needs a non-blank trimmed name and an index above DEFAULT_INDEX. On
 * navigateEvent the fragment stores the trimmed name in the shared OtpViewModel, logs a click
 * event with name and grade, navigates, and consumes the event.
 */
package com.app.campk12.coding.auth.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SignupDetailsClickEvent
import app.analytics.events.SignupScreenShownEvent
import app.auth.model.UserRole
import app.auth.viewmodels.OtpViewModel
import app.auth.ui.GradeAdapter
import app.auth.ui.StepIndicator
import app.booking.parentinfo.YesNo
import app.ui.binding.InputFormBinding
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import app.di.AppComponentImpl
import com.app.campk12.coding.R
import common.ui.view.ext.disableButton
import common.ui.view.ext.enableButton
import app.util.hideKeyboard

/**
 * Acts as the grade list's click listener, so GradeAdapter reports taps back through onItemClick.
 */
class SignUpNameFragment : BaseFragment(), GradeAdapter.OnGradeClickListener {

  private val viewModel: OtpViewModel by activityViewModels()

  private var binding: InputFormBinding? = null

  /**
   * Created once per fragment instance and reused when the view is recreated.
   */
  private val gradeAdapter by lazy { GradeAdapter(this) }

  companion object {
    /**
     * Because grade = position + 1, every picked grade is at least 1, so 0 or lower means no grade
     * has been picked.
     */
    private const val DEFAULT_INDEX = 0

    private fun updateContinueButton(fragment: SignUpNameFragment) {
      // Trimming makes a name of only spaces count as empty.
      val name = fragment.binding!!.inputView.text?.trim()
      // The grade is only read once a name has been entered
      if (name.isNullOrEmpty() || fragment.viewModel.selectedIndex.value!! <= DEFAULT_INDEX) {
        disableButton(fragment.binding!!.titleView)
      } else {
        enableButton(fragment.binding!!.titleView)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_name, container, false)

    ((requireActivity().application as MainApplication).appComponent.createDataSubcomponent().create() as AppComponentImpl.DataSubcomponentImpl).apply {
      analyticsManager = appComponent.userRepositoryProvider.get()
      appPreference = appComponent.preferencesProvider.get()
    }

    binding!!.apply {
      lifecycleOwner = viewLifecycleOwner
      setModel(this@SignUpNameFragment.viewModel)
    }

    viewModel.apply {
      loadState()
      clearErrors()
      checkSession()
    }

    StepIndicator.apply {
      setStep(2)
      animateProgress(50)
    }

    with(binding!!.listView) {
      adapter = gradeAdapter
    }

    viewModel.navigateEvent.observe(viewLifecycleOwner, Observer { navigate ->
      if (navigate) {
        hideKeyboard(this)
        // Stored before the bundle below reads studentName with !!.
        viewModel.studentName = binding!!.inputView.text?.trim().toString()
        // Only a parent with a laptop gets PARENT_LAPTOP_YES; for example, a parent without a
        // laptop, or any student, logs CLICK_OTHER.
        val event =
          if (viewModel.userRole == UserRole.PARENT.value && viewModel.laptopAnswer == YesNo.YES.value) {
            SignupDetailsClickEvent.PARENT_LAPTOP_YES
          } else {
            SignupDetailsClickEvent.CLICK_OTHER
          }
        var bundle = Bundle().apply {
          putString("name", viewModel.studentName!!)
          putString("grade", (viewModel.grade).toString())
        }
        analyticsManager.trackEvent(AnalyticsEvent(event.value, bundle))

        findNavController().navigate(R.id.action_name_to_code)
        viewModel.consumeNavigation()
      }
    })

    // LiveData delivers the current index when the observer attaches, so the button state is set
    // as soon as the view starts and again after each grade tap.
    viewModel.selectedIndex.observe(viewLifecycleOwner, Observer {
      updateContinueButton(this)
    })

    // Tapping outside the field hides the keyboard and drops its focus.
    binding!!.root.setOnClickListener {
      hideKeyboard(this)
      binding!!.inputView.clearFocus()
    }

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    analyticsManager.trackEvent(AnalyticsEvent(SignupScreenShownEvent.SIGN_UP_SCREEN_DETAIL_2.value, null))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered in onViewCreated, after the binding exists, so each keystroke re-runs the
    // Continue check.
    binding!!.inputView.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        updateContinueButton(this@SignUpNameFragment)
      }
    })
  }

  override fun onItemClick(view: View, position: Int) {
    hideKeyboard(this)
    binding!!.inputView.clearFocus()
    // Grades are 1-based: the first row (position 0) sets grade 1, and writing it to selectedIndex
    // triggers the observer that enables Continue if a name is present.
    viewModel.grade = position + 1
    viewModel.selectedIndex.value = viewModel.grade
  }

}
