/*
 * Runs around the slide animation that switches the leaderboard period. At start it disables the
 * period container and its three labels. At end it calls onTabChanged, copies the chosen label's
 * text into statusView, re-enables the controls and stores tabIndex as selectedPeriod.
 */
package app.leaderboard.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.app.campk12.coding.leaderboard.ui.LeaderBoardFragment
import core.util.common.ext.disableView
import core.util.common.ext.enableView

class TabSliderListener(val fragment: LeaderBoardFragment, val tabIndex: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        fragment.onTabChanged()
        // Index 0 maps to detailView, 1 to countView, and any other index to subtitleView.
        fragment.binding.statusView.text = when (tabIndex) {
            0 -> {
                fragment.binding.detailView.text.toString()
            }
            1 -> {
                fragment.binding.countView.text.toString()
            }
            else -> {
                fragment.binding.subtitleView.text.toString()
            }
        }

        fragment.binding.let {
            it.containerLayout.enableView()
            it.detailView.enableView()
            it.countView.enableView()
            it.subtitleView.enableView()
        }
        // This is set after onTabChanged, which therefore sees the old period.
        fragment.selectedPeriod = tabIndex
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.binding.let {
            it.containerLayout.disableView()
            it.detailView.disableView()
            it.countView.disableView()
            it.subtitleView.disableView()
        }
    }
}
