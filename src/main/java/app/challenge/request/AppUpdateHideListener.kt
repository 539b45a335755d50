/*
 * Hides the app update view's root when an animation it listens to ends. The repeat, cancel and
 * start callbacks do nothing.
 */
package app.challenge.request

import android.animation.Animator
import app.util.hide
import com.app.campk12.coding.main.ui.MainActivity

class AppUpdateHideListener(private val activity: MainActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        activity.binding.appUpdateView.root.hide()
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }

}
