/*
 * Makes the app update view's root visible as soon as an animation it listens to starts, so the
 * view shows while it moves. The other callbacks do nothing.
 */
package app.challenge.request

import android.animation.Animator
import app.util.show
import com.app.campk12.coding.main.ui.MainActivity

class AppUpdateShowListener(private val activity: MainActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {
        activity.binding.appUpdateView.root.show()
    }
}
