/*
 * When the progress bar animation ends, writes the view model's savedLives into the count label
 * through the coin_multiplier_ph format string.
 */
package app.quiz.navigation

import android.animation.Animator
import com.app.campk12.coding.R
import com.app.campk12.coding.quiz.ui.CoinMultiplierIntroFragment

class CoinMultiplierTextListener(private val fragment: CoinMultiplierIntroFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Skipped if the fragment's view was destroyed before the animation ended.
        fragment.binding?.run {
            countView.text = fragment.getString(R.string.coin_multiplier_ph).format(
                fragment.viewModel.savedLives
            )
        }
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

}
