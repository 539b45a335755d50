/*
 * Bottom sheet that asks for a student's grade, either as the first step of booking a free class
 * or before a quiz, chosen by the isBookFreeClassFlow argument. onViewCreated reads the arguments
 * set by newInstance and opens the grade picker at once. Each picked grade is kept in gradeLevel
 * and shows the continue button. Continue saves the grade through updateProfile on the current
 * flow's view model and logs an analytics event; the same flag picks which navigationEvent is
 * observed and which event names are tracked. Dependencies are built in onCreateView, so the view
 * models and analytics may only be used after it.
 */
package app.booking.parentinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.di.data.QuizViewModelFactory
import app.friend.dialog.CountListener
import app.friend.dialog.FriendListDialog
import app.home.viewmodel.DailyQuizViewModel
import app.home.viewmodel.HomeViewModel
import app.profile.api.UpdateData
import app.ui.ResizableBottomSheet
import app.ui.binding.InputFieldBinding
import app.di.main.getHomeComponent
import app.home.viewmodel.updateProfile
import app.home.viewmodel.navigationEvent
import unnamed.LiveDataStateObserver
import app.util.hideView
import app.util.makeVisible
import app.util.showGrade
import app.util.showView
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R

class TrialGradeFragment : ResizableBottomSheet() {

    companion object FragmentFactory {
        /**
         * title and description are string resource ids, turned into text with getString in
         * onViewCreated.
         */
        fun newInstance(title: Int, description: Int, isBookFreeClassFlow: Boolean, quizIndex: Int) =
            TrialGradeFragment().apply {
                arguments = Bundle().apply {
                    putInt("title", title)
                    putInt("description", description)
                    putBoolean("isBookFreeClassFlow", isBookFreeClassFlow)
                    putInt("quizIndex", quizIndex)
                }
            }
    }

    /**
     * Grade the picker starts on, and the grade sent on continue if none is picked; the picker
     * listener overwrites it.
     */
    private var gradeLevel = 1
    @JvmField var binding: InputFieldBinding? = null
    private var isBookFreeClassFlow: Boolean = false

    /**
     * The factory lambda runs on first access, which must come after onCreateView assigns factory,
     * or reading the lateinit throws.
     */
    val bookViewModel: HomeViewModel by viewModels {
        factory
    }
    val dailyQuizViewModel: DailyQuizViewModel by viewModels {
        dailyQuizFactory
    }

    private lateinit var analyticsManager: AnalyticsTracker
    private var dialogFragment: DialogFragment?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so these ResizableBottomSheet fields are in place before the sheet's
        // view is created.
        dimAmount = 0.5f
        heightRatio = 0.9f
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.input_field,
                container,
                false
            )
        binding!!.lifecycleOwner = viewLifecycleOwner
        val application = requireActivity().application as MainApplication
        val appComponent = application.appComponent
        val quizSubcomponent = appComponent.getHomeComponent()
        // A new home component is built for each view, and both factories come from its
        // getQuizViewModelFactory.
        val quizComponent = quizSubcomponent.create()
        analyticsManager = quizComponent.getAnalyticsManager()
        factory = quizComponent.getQuizViewModelFactory()
        dailyQuizFactory = quizComponent.getQuizViewModelFactory()
        return binding!!.root
    }


    private lateinit var factory: QuizViewModelFactory
    private lateinit var dailyQuizFactory: QuizViewModelFactory

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        val event = AnalyticsEvent(
            eventName = "hs_book_trial_step1_cancel",
            parameters = null
        )
        analyticsManager.trackEvent(event)
    }

    override fun onStart() {
        super.onStart()
        // isBookFreeClassFlow is read from the arguments in onViewCreated, which runs before
        // onStart, so the first shown event already matches the flow.
        val event = if (isBookFreeClassFlow) {
            AnalyticsEvent(
                eventName = "hs_book_trial_step1_shown",
                parameters = null
            )
        } else {
            AnalyticsEvent(
                eventName = "quiz_grade_shown",
                parameters = null
            )
        }
        analyticsManager.trackEvent(event)
    }

    override fun onStop() {
        // The picker is shown on the activity's fragment manager rather than this sheet's, so it
        // is dismissed here when the sheet stops.
        dialogFragment?.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            isBookFreeClassFlow = args.getBoolean("isBookFreeClassFlow")
            binding!!.text = requireContext().getString(args.getInt("title"))
            binding!!.hint = requireContext().getString(args.getInt("description"))
        }
        if (isBookFreeClassFlow) {
            binding!!.continueBtn.text = getString(R.string.next)
        }
        // Opens the picker as soon as the view exists, starting from the current gradeLevel.
        showGradePicker()
        if (isBookFreeClassFlow) {
            binding!!.continueBtn.setOnClickListener {
                onContinueClick()
            }
            binding!!.studentGradeView.setOnClickListener {
                showGradePicker()
            }
            // LiveDataStateObserver gets this fragment and 0 in the booking flow; the quiz branch
            // passes 1 and observes the quiz view model instead.
            bookViewModel.navigationEvent.observe(viewLifecycleOwner, LiveDataStateObserver(0, this))
        } else {
            binding!!.continueBtn.setOnClickListener {
                onContinueClick()
            }
            binding!!.studentGradeView.setOnClickListener {
                showGradePicker()
            }
            dailyQuizViewModel.navigationEvent.observe(viewLifecycleOwner, LiveDataStateObserver(1, this))
        }
    }


    /**
     * Public entry points that run continue or reopen the picker without a tap.
     */
    fun proceed() = onContinueClick()
    fun finishStep() = showGradePicker()

    private fun onContinueClick() {
        // The button stays hidden, with the progress bar shown, until a grade is picked again and
        // the picker listener calls showView.
        binding!!.continueBtn.hideView()
        binding!!.progressBar.root.makeVisible()

        // Only grade is set on UpdateData, taken from gradeLevel and sent to the view model whose
        // navigationEvent this flow observes.
        if(isBookFreeClassFlow) {
            bookViewModel.let { viewModel ->
                viewModel.updateProfile(
                    data = UpdateData().apply {
                        grade = gradeLevel
                    }
                )
            }
        } else {
            dailyQuizViewModel.let { viewModel ->
                viewModel.updateProfile(
                    data = UpdateData().apply {
                        grade = gradeLevel
                    }
                )
            }
        }
        val event = if (isBookFreeClassFlow) {
            AnalyticsEvent(
                eventName = "hs_book_trial_step1_continue_click",
                parameters = null
            )
        } else {
            AnalyticsEvent(
                eventName = "quiz_grade_continue_click",
                parameters = null
            )
        }
        analyticsManager.trackEvent(event)
    }

    private fun showGradePicker() {
        // Stops a second picker from opening over one still showing, for example when the grade
        // view is tapped while the dialog is open.
        if (dialogFragment?.isVisible == true) return

        // Each call replaces the stored dialog, so onStop dismisses only the latest one.
        dialogFragment = FriendListDialog(
            gradeLevel,
            object : CountListener {
                override fun onCountChanged(count: Int) {
                    // Picking 5, for example, sets gradeLevel to 5, shows it on the grade view and
                    // reveals the continue button.
                    gradeLevel = count
                    binding!!.studentGradeView.showGrade(count)
                    binding!!.continueBtn.showView()
                }
            }
        )
        dialogFragment?.show(requireActivity().supportFragmentManager, "gradeList")
    }

}
