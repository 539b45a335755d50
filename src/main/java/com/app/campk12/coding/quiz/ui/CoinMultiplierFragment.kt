/*
 * Shows the quiz result screen for the activity-wide QuizSessionViewModel. It shows the multiplier
 * from savedLives and hides the continue button once every question is answered. Two LiveData
 * signals feed one ResultObserver class, chosen by index. On next-question, it resets the stored
 * quiz coin and skill, logs the event, moves to the intro screen and clears the signal. On finish,
 * it only logs the home tap.
 */
package com.app.campk12.coding.quiz.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.analytics.events.AnalyticsEvent
import app.di.quizlist.QuizSessionViewModel
import app.ui.BaseFragment
import app.ui.binding.ChallengeResultBinding
import com.app.campk12.coding.MainApplication
import app.quiz.di.inject
import com.app.campk12.coding.R
import shared.ui.view.extensions.findNavControl
import app.util.hide
import shared.ui.view.extensions.setupWindow
import app.util.show

class CoinMultiplierFragment : BaseFragment() {

    private val viewModel: QuizSessionViewModel by activityViewModels()

    private var binding: ChallengeResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set here and nulled in onDestroyView, so each binding!! below works only
        // between those two calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_multiplier, container, false)

        activity?.window?.setupWindow()

        (requireActivity().application as MainApplication).appComponent.createNotificationSubcomponent().create().inject(this)

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setState(viewModel)

        if (viewModel.allAnswered()) {
            binding!!.allQuizCompletedText.show()
            binding!!.continueToNextQuiz.hide()
        }

        // For example, savedLives 3 gives "x3".
        binding!!.multiplier.text = String.format("x%s", viewModel.savedLives)

        (activity as QuizActivity).streakContinue = null

        // Both observers follow viewLifecycleOwner, so they stop with the view. Each one holds the
        // fragment so it can reach appPreference, analyticsManager and navigation.
        viewModel.onNextQuestion.observe(viewLifecycleOwner, ResultObserver(0, this))
        if (viewModel.allAnswered()) {
            binding!!.continueToNextQuiz.hide()
        }
        viewModel.onFinish.observe(viewLifecycleOwner, ResultObserver(1, this))

        return binding!!.root
    }

    override fun onDestroyView() {

        binding = null

        // Any exit from the view resets the stored quiz coin and skill to 0, just as the continue
        // path does.
        appPreference.setQuizCoin(0)
        appPreference.setQuizSkill(0)

        super.onDestroyView()
    }

    /**
     * Index 0 serves onNextQuestion and index 1 serves onFinish. Any other index throws.
     */
    private class ResultObserver(private val index: Int, private val fragment: CoinMultiplierFragment) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            when(index) {
                0 -> { if (value) {
                            fragment.appPreference.setQuizCoin(0)
                            fragment.appPreference.setQuizSkill(0)
                            fragment.analyticsManager.logEvent(AnalyticsEvent("quiz_s03_yippie_continue_next_quiz", null))

                            fragment.findNavControl().navigate(R.id.action_coinMultiplier_to_coinMultiplierIntro, null, null)
                            // Clears the next-question signal once it has been handled.
                            fragment.viewModel.clearNextQuestion()
                        }}
                1 -> { if (value) {

                            // A false value is ignored. This branch logs and does not navigate.
                            fragment.analyticsManager.logEvent(AnalyticsEvent("quiz_s03_yippie_home_tap", null))
                        }}
                else-> throw NullPointerException()
            }
        }
    }
}
