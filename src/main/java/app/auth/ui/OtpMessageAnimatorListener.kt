/*
 * Acts only when an animation ends, then fades in the activity's titleView; start, repeat and
 * cancel do nothing. Android also calls onAnimationEnd after a cancel, so the fade runs then too.
 */
package app.auth.ui

import android.animation.Animator
import android.widget.TextView
import app.util.fadeIn
import com.app.campk12.coding.auth.ui.AuthActivity

class OtpMessageAnimatorListener(val activity: AuthActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val fadedView: TextView = activity.binding.titleView
        fadedView.fadeIn()
    }
}
