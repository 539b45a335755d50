/*
 * A bottom sheet that collects a parent's name and email and, when the profile is incomplete, a
 * yes/no laptop answer, then asks the view model to verify and book a free class. onCreateView
 * injects dependencies, fills the title and description, wires three clicks through one listener
 * class and observes the booking result. Text edits and option taps call updateContinueButton,
 * which gates the continue button. Continue checks the email, locks the form and starts the
 * booking. The observer then either unlocks the form on failure or opens a custom tab for the
 * returned lead and dismisses. The state shared across these steps is binding, which is null
 * outside the view's life, and parentAnswer.
 */
package app.booking.parentinfo

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.BookTrialStepTwoEvent
import app.analytics.events.UrlOpener
import app.auth.model.UserRole
import app.data.model.BookFreeClassResponse
import app.di.data.QuizViewModelFactory
import app.home.viewmodel.BookFreeClassViewModel
import app.home.viewmodel.verifyAndBookFreeClass
import app.di.main.fragmentComponentFactory
import app.net.body.ApiResult
import app.ui.ResizableBottomSheet
import app.ui.binding.FormBinding
import app.util.disable
import app.util.enable
import app.util.hide
import app.util.hideKeyboard
import app.util.isValidEmail
import app.util.show
import app.util.showAlert
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R

class ParentInfoFragment : ResizableBottomSheet() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access assumes the view
     * still exists.
     */
    private var binding: FormBinding? = null
    val viewModel: BookFreeClassViewModel by viewModels { factory }
    /**
     * Stays null until an option is tapped, then holds YesNo.YES.value or YesNo.NO.value.
     */
    private var parentAnswer: String? = null

    lateinit var factory: QuizViewModelFactory

    /**
     * Assigned in onCreateView, and onStart and onCancel rely on that having run first.
     */
    lateinit var analyticsManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so both sheet properties are in place before onCreateView builds the
        // view.
        dimAmount = 0.5f
        heightRatio = 0.9f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FormBinding>(inflater, R.layout.bottom_sheet_book_free_class, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Dependencies come from the fragment subcomponent
            (requireActivity().application as MainApplication).appComponent.fragmentComponentFactory().create().run {
                this@ParentInfoFragment.analyticsManager = getAnalyticsManager()
                factory = viewModelFactory()
            }
            // Both keys must hold string resource ids, because getInt returns 0 for a missing key.
            arguments?.run {
                setTitle(requireContext().getString(getInt("title")))
                setDescription(requireContext().getString(getInt("description")))
            }
            // All three clicks use one listener class, and its index picks the branch.
            continueBtn.setOnClickListener(ButtonClickListener(0, this@ParentInfoFragment))
            haveLaptop.rootLayout.setOnClickListener(ButtonClickListener(1, this@ParentInfoFragment))
            notHaveLaptop.rootLayout.setOnClickListener(ButtonClickListener(2, this@ParentInfoFragment))
            // Each branch resets the value to null afterwards, so a result already handled is not
            // acted on again when a new view re-observes it; null falls into the empty else
            // branch.
            viewModel.resultLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Failure -> {
                        // This undoes the disabling and progress display done by the continue
                        // branch before it booked.
                        requireContext().showAlert(it.message, "OK")
                        continueBtn.enable()
                        root.enable()
                        progressBar.root.hide()
                        viewModel.resultLiveData.value = null
                    }
                    is ApiResult.Success -> {
                        // If leadId is null, no tab opens, but the sheet is still dismissed.
                        val leadId = (it.value as BookFreeClassResponse?)?.body?.leadId
                        if (leadId != null) {
                            viewModel.loadingState.value = true
                            UrlOpener.openCustomTabDefault(requireContext(), "https://coding-classes.example/slot-booking/$leadId")
                        }
                        dismiss()
                        viewModel.resultLiveData.value = null
                    }
                    else -> {}
                }
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The laptop question is shown only for an incomplete profile, and updateContinueButton
        // uses the same check, so a hidden question never blocks continue.
        if (viewModel.isProfileIncomplete()) {
            binding!!.haveLaptopTitle.show()
            binding!!.haveLaptop.root.show()
            binding!!.notHaveLaptop.root.show()
        } else {
            binding!!.haveLaptopTitle.hide()
            binding!!.haveLaptop.root.hide()
            binding!!.notHaveLaptop.root.hide()
        }
        // Both watchers re-check the continue button on every edit; the other callbacks do
        // nothing.
        binding!!.parentNameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateContinueButton()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding!!.parentEmailView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateContinueButton()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

    }

    /**
     * Dismissing through dismiss() on success does not count as a cancel, so only a user cancel
     * logs this event.
     */
    override fun onCancel(dialog: DialogInterface) {
        analyticsManager.trackEvent(AnalyticsEvent("hs_book_trial_step2_cancel", null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    // 0: continue button, 1: has a laptop, 2: has no laptop
    internal class ButtonClickListener(private val index: Int,
                                       private val fragment: ParentInfoFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    // When the view model does not allow the click, nothing happens at all.
                    if (fragment.viewModel.isClickAllowed()) {
                        fragment.hideKeyboard()
                        var isEmailValid = true
                        // Only the email's format is checked here; the name was already required
                        // to be non-blank by updateContinueButton.
                        if (fragment.binding!!.parentEmailView.getText().toString().isValidEmail()) {
                            fragment.binding!!.parentEmailRoot.error = ""
                        } else {
                            fragment.binding!!.parentEmailView.markInvalid()
                            fragment.binding!!.parentEmailRoot.error = "Please enter valid parent's email."
                            isEmailValid = false
                        }

                        if (isEmailValid) {
                            fragment.binding!!.continueBtn.disable()
                            fragment.binding!!.root.disable()
                            fragment.binding!!.progressBar.root.show()
                            // Name and email are trimmed before sending. parentAnswer is still
                            // null when the laptop question was hidden.
                            fragment.viewModel.verifyAndBookFreeClass(
                                    fragment.binding!!.parentNameView.getText().toString().trim(),
                                    fragment.binding!!.parentEmailView.getText().toString().trim(), fragment.parentAnswer
                            )

                            // The event depends on the stored profile, not on the answer just
                            // tapped. For example, a profile with userType PARENT and hasLaptop NO
                            // logs OTHERS_CLICK.
                            if (fragment.viewModel.appPreference.getUserProfile()?.userType == UserRole.PARENT.value && fragment.viewModel.appPreference.getUserProfile()?.hasLaptop == YesNo.YES.value) {
                                fragment.analyticsManager.trackEvent(AnalyticsEvent(BookTrialStepTwoEvent.P_L_Y_CLICK.value, null))
                            } else {
                                fragment.analyticsManager.trackEvent(AnalyticsEvent(BookTrialStepTwoEvent.OTHERS_CLICK.value, null))
                            }

                        }
                    }
                }
                1 -> {
                    // Both options are restyled so that only the tapped one shows green.
                    fragment.parentAnswer = YesNo.YES.value
                    fragment.styleHaveLaptopOption(R.color.green, R.drawable.secondary_green_outline_rectangle_4dp)
                    fragment.styleNotHaveLaptopOption(R.color.text_color_primary, R.drawable.outline_avatar)
                    fragment.updateContinueButton()
                }
                2 -> {
                    fragment.parentAnswer = YesNo.NO.value
                    fragment.styleNotHaveLaptopOption(R.color.green, R.drawable.secondary_green_outline_rectangle_4dp)
                    fragment.styleHaveLaptopOption(R.color.text_color_primary, R.drawable.outline_avatar)
                    fragment.updateContinueButton()
                }
            }
        }
    }

    /**
     * Continue is disabled if the trimmed name or email is empty, or if the question is visible
     * and unanswered. For example, with a name and email typed but no option picked on an
     * incomplete profile, it stays disabled; tapping either option enables it. Email format is not
     * checked here.
     */
    fun updateContinueButton() {
        if (binding!!.parentNameView.text?.trim().isNullOrEmpty()
                || binding!!.parentEmailView.text?.trim().isNullOrEmpty()
                || (viewModel.isProfileIncomplete() && parentAnswer == null)) {
            binding!!.continueBtn.disable()
        } else {
            binding!!.continueBtn.enable()
        }
    }

    /**
     * The color id is resolved through requireContext, so the fragment must be attached.
     */
    fun styleHaveLaptopOption(colorResource: Int, backgroundResouce: Int) {
        binding!!.haveLaptop.rootLayout.setBackgroundResource(backgroundResouce)
        binding!!.haveLaptop.captionView.setTextColor(requireContext().getColor(colorResource))
    }

    fun styleNotHaveLaptopOption(colorResource: Int, backgroundResouce: Int) {
        binding!!.notHaveLaptop.rootLayout.setBackgroundResource(backgroundResouce)
        binding!!.notHaveLaptop.captionView.setTextColor(requireContext().getColor(colorResource))
    }

    override fun onStart() {
        super.onStart()
        // This runs on each onStart, so the shown event is logged again whenever the sheet returns
        // to the foreground.
        analyticsManager.trackEvent(AnalyticsEvent("hs_book_trial_step2_shown", null))
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

}
