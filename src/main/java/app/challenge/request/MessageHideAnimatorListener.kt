/*
 * When the animation it listens to ends, hides the activity's message view and stores false for
 * the user-exists preference. The other callbacks do nothing.
 */
package app.challenge.request

import android.animation.Animator
import app.util.hide
import com.app.campk12.coding.main.ui.MainActivity

class MessageHideAnimatorListener(private val activity: MainActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        activity.binding.messageViewLayout.hide()
        activity.appPreference.setUserExist(false)
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }

}
