/*
 * Grows the details section each frame, setting the animated height and an alpha equal to that
 * height over the measured full height, e.g. 300 of 300 px gives 1.
 */
package app.friend.dialog

import android.animation.ValueAnimator

class ExpandUpdateListener(private val owner: DetailsController) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {

        val height = anim.animatedValue as Int

        owner.binding.detailsRoot.alpha = height.toFloat() / owner.measureHeight()!!

        owner.binding.detailsRoot.layoutParams.height = height
        owner.binding.detailsRoot.requestLayout()
    }
}
