/*
 * When the animation it listens to ends, starts a second animation that bounces the app update
 * view up by 40 pixels and back. The other callbacks do nothing.
 */
package app.challenge.request

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.app.campk12.coding.main.ui.MainActivity

class AppUpdateSlideAnimator(private val activity: MainActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        // With repeatCount 1 and REVERSE mode the animator plays twice: 0 to -40, then -40 back to
        // 0. That takes about 800 ms in all and leaves the view where it started.
        ObjectAnimator.ofFloat(activity.binding.appUpdateView.root, View.TRANSLATION_Y, 0f, -40f).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }

}
