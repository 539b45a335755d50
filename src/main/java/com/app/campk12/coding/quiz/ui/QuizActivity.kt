/*
 * Hosts a quiz session inside a navigation container, builds its view model factory by hand from
 * the application component and the quizzes in the launch intent, and records play time. onCreate
 * must finish this wiring before anything reads viewModel or quizGameTimeTrackerLog. onStart opens
 * a fresh TimerData and onStop closes and stores it. Back presses and the view model's onFinish
 * signal both go through navigateAfterQuiz. It either moves on from the streak screen or returns
 * answer, profile-refresh and leaderboard flags to the caller.
 */
package com.app.campk12.coding.quiz.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.di.data.QuizViewModelFactory
import app.ui.BaseActivity
import app.ui.binding.LoaderFragmentBinding
import app.di.AppComponentImpl
import app.quiz.navigation.CoinMultiplierIntroAction
import app.di.quizlist.QuizListStoreFactory
import app.di.quizlist.QuizSessionViewModel
import app.support.applyEdgeToEdge
import app.support.clearEdgeToEdge
import app.support.postBundleEvent
import app.di.factory.QuizGameTimer
import app.di.factory.TimerData
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.quiz.domain.Quiz
import com.google.common.collect.ImmutableMap
import dagger.internal.InstanceFactory
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import java.text.SimpleDateFormat
import java.util.Locale

class QuizActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the lazy viewModels delegate reads it only when viewModel is first
     * accessed, which is after that assignment.
     */
    lateinit var viewModelFactory: QuizViewModelFactory
    private val viewModel by viewModels<QuizSessionViewModel> { viewModelFactory }
    /**
     * Null means the streak screen has nothing to continue with, so navigateAfterQuiz ends the
     * activity instead of navigating on.
     */
    var streakContinue: Boolean? = null
    lateinit var binding: LoaderFragmentBinding
    lateinit var quizGameTimeTrackerLog: QuizGameTimer

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBackPressed() {
        navigateAfterQuiz()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.applyEdgeToEdge()

        binding = LoaderFragmentBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        // Wires the quiz dependencies by hand; the screen closes if that fails.
        try {
            val appComponent =
                (application as MainApplication).appComponent as AppComponentImpl

            // Maps QuizSessionViewModel to a provider built from the "quizzes" parcelable list
            // extra and the preferences provider; a null extra fails the non-null cast and lands
            // in the catch below.
            viewModelFactory = QuizViewModelFactory(
                ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(
                    QuizSessionViewModel::class.java,
                    QuizListStoreFactory(
                        InstanceFactory.create(intent.getParcelableArrayListExtra<Quiz>("quizzes") as List<Quiz>),
                        appComponent.preferencesProvider
                    ) as Provider<ViewModel>
                )
            )

            appPreference = appComponent.preferencesProvider.get()
            analyticsManager = appComponent.userRepositoryProvider.get()
            quizGameTimeTrackerLog = appComponent.reminderRepositoryProvider.get()
        } catch (e: Exception) {
            finish()
            return
        }

        quizGameTimeTrackerLog = QuizGameTimer(appPreference, analyticsManager)
        quizGameTimeTrackerLog.calculateTotalTime()
        viewModel.currentIndex = intent.getIntExtra("quizIndex", 0)
        binding.lifecycleOwner = this
        binding.item = viewModel

        // Setting onFinish back to false after handling keeps a true value that LiveData delivers
        // again to a re-attached observer from navigating twice.
        viewModel.onFinish.observe(this) {
            if (it) {
                navigateAfterQuiz()
                viewModel.onFinish.value = false
            }
        }

    }


    override fun onDestroy() {
        window?.clearEdgeToEdge()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A new TimerData on each start times each visible stretch separately, stamped with its
        // start millis and a day-month-year date string in the device locale.
        quizGameTimeTrackerLog.timerData = TimerData()
        quizGameTimeTrackerLog.timerData.let {
            it.startTime = System.currentTimeMillis()
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val currentDate = System.currentTimeMillis()

            val currentDateString = simpleDateFormat.format(currentDate)
            it.date = currentDateString
        }
    }

    override fun onStop() {
        super.onStop()

        // Closes the stretch opened in onStart, saves it to preferences as quizGameTimerStart,
        // then recalculates the total.
        quizGameTimeTrackerLog.timerData.let {
            it.endTime = System.currentTimeMillis()
            appPreference.quizGameTimerStart = it
            quizGameTimeTrackerLog.calculateTotalTime()
        }
    }

    private fun navigateAfterQuiz() {
        val controller = findNavController(R.id.fragment_container_view)
        // Only the streak screen with a known streakContinue navigates further; every other
        // destination, including a null current destination, finishes with a result.
        when (controller.currentDestination?.id) {
            R.id.fragmentStreak -> {
                if (streakContinue != null) {
                    val controller = findNavController(R.id.fragment_container_view)
                    // When coins changed, an analytics event is sent and the coin multiplier intro
                    // receives streakContinue; otherwise the streak screen goes straight to the
                    // package screen.
                    val direction: NavDirections = if (viewModel.hasCoinsChanged()) {
                        postBundleEvent("quiz_s02_streak_continue", null, analyticsManager)
                        CoinMultiplierIntroAction(streakContinue!!)
                    } else {
                        ActionOnlyNavDirections(R.id.action_fragmentStreak_to_fragmentPackage)
                    }
                    controller.navigate(direction)
                } else {
                    finishWithResult()
                }

            }

            R.id.fragmentTimeoutFullScreen -> finishWithResult()

            R.id.fragmentTokenDeduct -> finishWithResult()

            else -> {
                finishWithResult()
            }
        }
    }

    private fun finishWithResult() {
        // RESULT_OK is always set; the caller gets the view model's answered, navigateBack and
        // multiplierUnlocked values as they stand when leaving.
        val intent = Intent().apply {
            putExtra("questionAttempted", viewModel.answered)
            putExtra("refreshProfile", viewModel.navigateBack)
            putExtra("leaderBoardUnlocked", viewModel.multiplierUnlocked)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
