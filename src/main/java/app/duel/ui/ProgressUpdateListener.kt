/*
 * Swaps the progress bar to the half drawable once the animated value passes 50. The view's tag
 * makes the swap happen once, until ChallengeCountdownTimer resets the tag to false.
 */
package app.duel.ui

import android.animation.ValueAnimator
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment

class ProgressUpdateListener (val fragment: ChallengeQuestionFragment)
    : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.binding?.let {
            // The animator comes from ObjectAnimator.ofInt, so its values are Ints.
            val progress = animator.animatedValue as Int
            // the tag marks that the half drawable is already shown
            val tag: Boolean = if (it.progress.tag == null) false else it.progress.tag as Boolean
            if (progress > 50 && tag != true) {
                it.progress.apply {
                    this.tag = true
                    progressDrawable = fragment.resources.getDrawable(R.drawable.progress_drawable_half, null)
                }
            }

        }
    }
}
