/*
 * Runs around the header fade animation that switches the leaderboard section. At start it
 * disables the header's start and end arrows, so no second switch can begin mid-animation. At end
 * it calls onTabChanged, sets the header title and icon for tabIndex, re-enables the arrows and
 * stores tabIndex as selectedSection.
 */
package app.leaderboard.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.app.campk12.coding.R
import com.app.campk12.coding.leaderboard.ui.LeaderBoardFragment
import core.util.common.ext.disableView
import core.util.common.ext.enableView

class TabFadeInListener(val fragment: LeaderBoardFragment, val tabIndex: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // onTabChanged runs before selectedSection is set, so it still sees the previous section.
        fragment.onTabChanged()
        val headerViewModel = fragment.binding.headerInclude
        headerViewModel.imageExtra.setImageDrawable(
                when (tabIndex) {
                    0 -> {
                        fragment.binding.titleView.text = ": " + fragment.getString(R.string.leaderboard_meta_data_rank)
                        fragment.requireContext().getDrawable(R.drawable.ic_star_award)
                    }
                    1 -> {
                        fragment.binding.titleView.text = ": " + fragment.getString(R.string.concept)
                        fragment.requireContext().getDrawable(R.drawable.ic_job_finished)
                    }
                    else -> {
                        fragment.binding.titleView.text = ": " + fragment.getString(R.string.leaderboard_meta_data_rank)
                        fragment.requireContext().getDrawable(R.drawable.ic_star_award)
                    }
                }
        )
        headerViewModel.let {
            it.imageStart.enableView()
            it.imageEnd.enableView()
        }
        fragment.selectedSection = tabIndex
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        fragment.binding.headerInclude.let {
            it.imageStart.disableView()
            it.imageEnd.disableView()
        }
    }
}
