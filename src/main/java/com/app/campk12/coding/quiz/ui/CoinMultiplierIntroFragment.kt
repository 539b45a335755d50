/*
 * Shows the stats screen between quiz rounds, bound to the activity-wide QuizSessionViewModel. A
 * navigation argument and savedCoins pick the wording. Tapping the label records the starting
 * streak and multiplier and moves to coding theory. After an 800 ms delay, a scale pulse plays on
 * the content, but only if the view still exists and the coins have changed. onDestroyView cancels
 * any started animation and drops the binding, which makes a still-pending delayed callback skip
 * its work.
 */
package com.app.campk12.coding.quiz.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.di.quizlist.QuizSessionViewModel
import app.quiz.navigation.CoinMultiplierAnimationListener
import app.quiz.navigation.CoinMultiplierIntroFragmentArgs
import app.ui.BaseFragment
import app.ui.binding.StatsBinding
import com.app.campk12.coding.R
import shared.ui.view.extensions.findNavControl
import shared.ui.view.extensions.setupWindow

class CoinMultiplierIntroFragment : BaseFragment() {

    val viewModel: QuizSessionViewModel by activityViewModels()

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * This is non-null only from onCreateView until onDestroyView, and the delayed callback checks
     * it before using it.
     */
    var binding: StatsBinding? = null

    /**
     * This is assigned only when the delayed pulse actually runs, so it may never be set.
     */
    lateinit var animator: ValueAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_multiplier_intro, container, false)

        activity?.window?.setupWindow()

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setStatsModel(viewModel)

        binding!!.labelView.setOnClickListener {
            // Records the profile's streak and coin multiplier as the starting values before moving on; with
            // no profile both start at 0.
            viewModel.initialCoins = viewModel.appPreference.getUserProfile()?.streak ?: 0
            viewModel.initialLives = viewModel.appPreference.getUserProfile()?.coinMultiplier ?: 0

            findNavControl().navigate(R.id.action_coinMultiplierIntro_to_codingTheory, null, null)
            // Clears the next-question signal after navigating, as the result screen does.
            viewModel.clearNextQuestion()
        }

        // When the multiplier is unlocked (true), the bound layout text stays as it is. When
        // false, singular or plural wording is chosen.
        when(val coinMultiplierUnlocked = CoinMultiplierIntroFragmentArgs.fromBundle(requireArguments()).coinMultiplierUnlocked) {
            false -> {
                // A savedCoins of exactly 1 uses the singular strings. Any other value, 0
                // included, fills the format strings with savedCoins and savedLives.
                if (viewModel.savedCoins == 1) {
                    binding!!.description.text = getString(R.string.label_coin_multiplier_intro_coinSingular)

                    binding!!.subtitleView.text = getString(R.string.label_stats_win_title)

                    binding!!.coinMultiplierDesc.text = getString(R.string.label_stats_win_title_coinSingular)
                }
                else {
                    binding!!.description.text = String.format(getString(R.string.label_stats_win_streakCount), viewModel.savedCoins)

                    binding!!.subtitleView.text = getString(R.string.label_stats_win_challengeComplete)

                    binding!!.coinMultiplierDesc.text = String.format(getString(R.string.coin_multiplier_desc), viewModel.savedLives)
                }
            }
            true -> {}
        }

        // Each step of initialLives fills 1428 units of the progress bar
        binding!!.progressBar.progress = viewModel.initialLives * 1428

        // Handler() with no looper uses the current thread's looper, which is the main thread
        // here. The callback can run after the view is gone, hence the binding null check.
        Handler().postDelayed({ if (binding != null && viewModel.hasCoinsChanged()) {

            // The content scales from 0.8 to 1.1 on both axes. The same holders are handed to the
            // listener.
            val initialScaleX = PropertyValuesHolder.ofFloat(LinearLayout.SCALE_X, 0.8f, 1.1f)
            val initialScaleY = PropertyValuesHolder.ofFloat(LinearLayout.SCALE_Y, 0.8f, 1.1f)

            animator = ObjectAnimator.ofPropertyValuesHolder(binding!!.content, initialScaleX, initialScaleY)
            // The pulse starts 800 ms after the view is created and lasts 800 ms, so it ends about
            // 1.6 s in.
            animator.duration = 800L

            animator.addListener(CoinMultiplierAnimationListener(this, initialScaleX, initialScaleY))

            animator.start()
        }}, 800L)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Without this check, reading an unset lateinit would throw
        // UninitializedPropertyAccessException.
        if (::animator.isInitialized) {
            animator.cancel()
        }

        binding = null

        super.onDestroyView()
    }
}
