/*
 * Chains the coin multiplier intro screen's animations. When the first animation ends, it reloads
 * values from the stored profile into the fragment's view model. It then starts a progress bar
 * animation if the multiplier changed, and it shows the refreshed number in the value view. The
 * progress animation is kept on the fragment and hands off to CoinMultiplierTextListener.
 */
package app.quiz.navigation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import app.support.setIntText
import com.app.campk12.coding.quiz.ui.CoinMultiplierIntroFragment

class CoinMultiplierAnimationListener(
    private val fragment: CoinMultiplierIntroFragment,
    phv: PropertyValuesHolder,
    achievement: PropertyValuesHolder,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // A null binding means the view is gone, so nothing is touched.
        fragment.binding?.let { binding ->
            fragment.viewModel.run {
                // savedCoins takes the profile's streak and savedLives its coinMultiplier, each 0
                // when no profile is stored.
                savedCoins = appPreference.getUserProfile()?.streak ?: 0
                savedLives = appPreference.getUserProfile()?.coinMultiplier ?: 0
                // The bar moves only when the stored multiplier differs from initialLives; with a
                // multiplier of 3 it runs from its current progress to 4284 over 800 ms.
                if (initialLives != this.savedLives) {
                    fragment.animator = ObjectAnimator.ofInt(
                        binding.progressBar,
                        "progress",
                        binding.progressBar.progress,
                        (1428 * fragment.viewModel.savedLives)
                    ).apply {
                        duration = 800
                        addListener(CoinMultiplierTextListener(fragment))
                        start()
                    }
                }
                // The value view is updated whether or not the bar animates.
                binding.valueView.setIntText(this.savedCoins)
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
