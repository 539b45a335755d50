package app.image.tools

import android.animation.ValueAnimator
import com.app.campk12.coding.cropper.EditorImageView

/**
 * The cropper's settle step after a pinch: each frame of the 0..100 animator closes that share of
 * the gap between the image and the crop square, then redraws.
 */
internal class ZoomAnimatorListener(private val view: EditorImageView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (EditorImageView.moveWithinBounds(view, (animation.animatedValue as Int) / 100f)) view.invalidate()
    }
}
