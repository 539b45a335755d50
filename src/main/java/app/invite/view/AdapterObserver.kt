/*
 * Keeps an EmptyRecyclerView's empty view in step with its adapter by calling
 * updateEmptyViewVisibility after full changes, insertions and removals; range changes and moves
 * do not trigger it.
 */
package app.invite.view

import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView

class AdapterObserver (private val recyclerView: EmptyRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        recyclerView.updateEmptyViewVisibility()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyViewVisibility()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        recyclerView.updateEmptyViewVisibility()
    }
}
