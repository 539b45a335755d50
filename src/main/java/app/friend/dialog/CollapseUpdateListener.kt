/*
 * Drives each frame of the collapse, setting the details section's height and fading it in step.
 */
package app.friend.dialog

import android.animation.ValueAnimator

class CollapseUpdateListener(private val owner: DetailsController) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val height = valueAnimator.animatedValue as Int
        // Alpha tracks the share of the full height, e.g. 150 of 300 px gives 0.5.
        owner.binding.detailsRoot.alpha = height.toFloat() / owner.measureHeight()!!
        owner.binding.detailsRoot.layoutParams.height = height
        owner.binding.detailsRoot.requestLayout()
    }
}
