/*
 * Animator update listener that swaps the progress bar's drawable once the animated value passes
 * 50. It uses the bar's tag as a one-shot flag, which QuestionCountdownTimerB resets to false when
 * it starts the animation.
 */
package app.challenge.question.score.animation

import android.animation.ValueAnimator
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreB

class ProgressUpdateListenerB(private val fragment: ChallengeQuestionFragmentScoreB) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.binding?.run {
            val animatedValue = animator.animatedValue as Int
            val halfProgress = animatedValue > 50
            // A null tag counts as not yet swapped.
            val isToggled = if (progress.tag == null) false else progress.tag as Boolean

            // With a 0 to 100 animation, the swap happens on the first frame at 51 or above.
            // Setting the tag stops later frames from repeating it.
            if (halfProgress && isToggled.not()) {
                progress.tag = true
                progress?.progressDrawable =
                    fragment.resources.getDrawable(R.drawable.dropping_timer_drawable_a, null)
            }
        }
    }
}
