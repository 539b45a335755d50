/*
 * Copies each animated Int into StepIndicator.progressBar. The cast holds because animateProgress
 * builds the animator with ofInt.
 */
package app.auth.ui

import android.animation.ValueAnimator

object ProgressUpdateListener : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        StepIndicator.progressBar.progress = value
    }
}
