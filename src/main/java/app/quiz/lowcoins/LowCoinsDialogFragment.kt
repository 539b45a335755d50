/*
 * Shows a bottom sheet when coins run low, offering a free trial class and the daily quiz. On view
 * creation it takes preferences and the analytics tracker from the application's component. It
 * binds flags from the user profile and product config, and logs a shown event whose parameter
 * says which offers apply. Each button logs its tap, routes through MainActivity to grade
 * selection, booking or the quiz loading dialog, and then dismisses the sheet.
 */
package app.quiz.lowcoins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.LowCoinsPopupEvent
import app.di.AppComponentImpl
import app.storage.AppPreferences
import app.ui.binding.BottomSheetReadyBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import ext.android.view.util.showBookFreeClass
import ext.android.view.util.showGradeSelection

class LowCoinsDialogFragment: com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the !! uses hold only between those two
     * calls.
     */
    private var binding: BottomSheetReadyBinding? = null
    private lateinit var analyticsManager: AnalyticsTracker
    private lateinit var appPreference: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the bottom sheet theme
        setStyle(0, R.style.SelectReasonBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetReadyBinding.inflate(inflater, container, false)
        // Both casts assume the host's application is MainApplication with an AppComponentImpl
        // component; anything else throws ClassCastException, as does a detached fragment whose
        // activity is null.
        val appComponent = (activity?.application as MainApplication).appComponent as AppComponentImpl
        appPreference = appComponent.preferencesProvider.get()
        analyticsManager = appComponent.userRepositoryProvider.get()
        binding!!.setPremium(true)
        // Enabled only when the tracker is exactly 100; a null profile gives false.
        binding!!.setEnabled(appPreference.userProfile?.dailyQuizProgressTracker == 100)
        binding!!.setHighlighted(appPreference.userProfile?.showBookTrail)
        // A null productConfig or result throws here, before the sheet's view is returned.
        binding!!.setBookTrial(appPreference.productConfig?.result!!.bookTrial)
        binding!!.setDailyQuiz(appPreference.productConfig?.result!!.dailyQuiz)

        val livePopupShownEvent  = AnalyticsEvent(
            LowCoinsPopupEvent.LOW_COINS_POP_UP_SHOWN.value, getPopupShownBundle()
        )
        // Logged on every view creation, so a recreated view logs the event again.
        analyticsManager.trackEvent(livePopupShownEvent)

        binding!!.btnBookTrialId.setOnClickListener {
            val trackerEvent  = AnalyticsEvent(
                LowCoinsPopupEvent.LOW_COINS_POP_UP_TRIAL_CLASS_TAP.value, null
            )
            analyticsManager.trackEvent(trackerEvent)
            val mainActivity = activity as MainActivity
            val profile = mainActivity.viewModel.appPreference.userProfile
            // Sheets are shown through the activity's fragment manager
            if (profile == null || profile.grade <= 0){
                mainActivity.supportFragmentManager.showGradeSelection()
            } else {
                mainActivity.supportFragmentManager.showBookFreeClass()
            }
            // Close this sheet
            dismiss()
        }
        binding!!.btnQuizId.setOnClickListener {
            val trackerEvent  = AnalyticsEvent(
                LowCoinsPopupEvent.LOW_COINS_POP_UP_DAILY_QUIZ_TAP.value, null
            )
            analyticsManager.trackEvent(trackerEvent)
            val mainActivity = activity as MainActivity
            // Navigation goes through MainActivity's controller, so this tap works only while the
            // sheet is hosted there.
            androidx.navigation.Navigation.findNavController(mainActivity, 2131297099).navigate(R.id.action_to_quizLoadingDialogFragment, null, null)
            // Close this sheet
            dismiss()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun getPopupShownBundle(): Bundle {
        var value: String
        val dailyQuizCompleted = appPreference.userProfile?.dailyQuizProgressTracker == 100
        // True only when showBookTrail is exactly true; null and false both give false.
        val showBookTrail = appPreference.userProfile?.showBookTrail != null && true == appPreference.userProfile?.showBookTrail
        // Example: progress 40 with showBookTrail true gives both, while progress 100 with
        // showBookTrail false falls to else and sends an empty string.
        when {
            (!dailyQuizCompleted && showBookTrail) -> {value = "both"}
            (!dailyQuizCompleted && !showBookTrail) -> {value = "daily_quiz_only"}
            (dailyQuizCompleted && showBookTrail) -> {value = "trial_class_only"}
            else -> { value = "" }
        }
        val bundle =
            Bundle().apply {
                // The chosen value travels under the single key param.
                putString(
                    "param",
                    value

                )
            }
        return bundle
    }
}
