/*
 * Mirrors the collapse listener for opening the details section. At start it shows the section and
 * disables the expand button so taps can't restart the animation. At end it re-enables the button,
 * returns the height to wrap_content so later content changes resize it, and marks the controller
 * expanded.
 */
package app.friend.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import core.util.common.ext.disableView
import core.util.common.ext.enableView
import app.util.showView

class ExpandListener(private val owner: DetailsController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.binding.detailsExpandBtn.enableView()
        // Change the layout_height to wrap_content
        owner.binding.detailsRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Remember the expanded state
        owner.expanded = true
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // On animation start, show the details
        owner.binding.detailsRoot.showView()
        owner.binding.detailsExpandBtn.disableView()
    }
}
