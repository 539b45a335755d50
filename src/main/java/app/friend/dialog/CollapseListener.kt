/*
 * Runs when the collapse animation of the details section starts or finishes. At start it disables
 * the expand button so no second animation can begin mid-run. At end it hides the details,
 * re-enables the button and resets its flip, restores the wrap_content height, and records the
 * collapsed state on the shared controller.
 */
package app.friend.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import core.util.common.ext.disableView
import core.util.common.ext.enableView
import app.util.hideView

class CollapseListener(private val owner: DetailsController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // On animation end, hide the details
        owner.binding.detailsRoot.hideView()

        owner.binding.detailsExpandBtn.enableView()
        owner.binding.detailsExpandBtn.rotationX = 0f
        // Change the layout_height to wrap_content
        owner.binding.detailsRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Remember the collapsed state
        owner.expanded = false
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        owner.binding.detailsExpandBtn.disableView()
    }
}
