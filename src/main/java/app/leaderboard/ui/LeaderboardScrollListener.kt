/*
 * On each scroll callback of the leaderboard list, decides whether the pinned row
 * (binding.itemInclude) shows, and asks for the next page at the bottom. It compares the 1-based
 * index of the last visible row with the selected rank. If the user's rank lies below the visible
 * area, the pinned row appears; otherwise it hides.
 */
package app.leaderboard.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.leaderboard.ui.LeaderBoardFragment
import core.util.common.ext.goneView
import core.util.common.ext.visibleView

class LeaderboardScrollListener(val fragment: LeaderBoardFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Callbacks can arrive when the fragment has no binding, so it stops there.
        if (fragment.binding == null) return
        val lastVisibleItem =
            (fragment.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
        val last =
            (fragment.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

        // RecyclerView also reports dy 0 after a layout pass, so this sets the pinned row's state
        // when data changes without a scroll.
        if (dy == 0 && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem != 0) {
            if (fragment.leaderBoardViewModel.getSelectedRank() > lastVisibleItem) {
                fragment.binding.itemInclude.root.visibleView()
            } else {
                fragment.binding.itemInclude.root.goneView()
            }
        }

        if (dy < 0) {
            if (lastVisibleItem <= fragment.leaderBoardViewModel.getSelectedRank()) {
                if (fragment.binding.itemInclude.root.visibility != View.VISIBLE) {
                    fragment.binding.itemInclude.root.visibleView()
                }
            }
        }

        if (dy > 0) {
            if (lastVisibleItem >= fragment.leaderBoardViewModel.getSelectedRank()) {
                if (fragment.binding.itemInclude.root.visibility == View.VISIBLE) {
                    fragment.binding.itemInclude.root.goneView()
                }
            }
        }

        // Paging runs only while scrolling down with the last row fully shown and emptyState
        // false; a null emptyState also blocks it.
        if (dy > 0 && last == fragment.adapter.itemCount - 1) {
            //load more profiles if the last item is visible
            if (fragment.leaderBoardViewModel.emptyState.value == false) {
                fragment.leaderBoardViewModel.loadProfiles()
            }
        }
    }
}
