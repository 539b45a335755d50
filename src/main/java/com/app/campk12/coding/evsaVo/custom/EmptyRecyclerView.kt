/*
 * A RecyclerView that switches between itself and a separate empty view, showing the list only
 * when the adapter's item count differs from emptyCount. Nothing changes visibility until
 * setEmptyView supplies that view. AdapterObserver is registered on whichever adapter is current,
 * and isEmptyScrollView can force the empty view regardless of the count.
 */
package com.app.campk12.coding.evsaVo.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.invite.view.AdapterObserver

class EmptyRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    /**
     * While null, updateEmptyViewVisibility does nothing and both views keep their current
     * visibility.
     */
    private var emptyView: View? = null

    /**
     * The item count that counts as empty; for example, 1 makes a list holding a single row show
     * the empty view.
     */
    private var emptyCount = NO_EMPTY_COUNT

    private val adapterObserver: RecyclerView.AdapterDataObserver = AdapterObserver(this)

    fun updateEmptyViewVisibility() {
        emptyView?.let { view ->
            view.visibility = if (adapter != null && adapter!!.itemCount != emptyCount) View.GONE else View.VISIBLE
            visibility = if (adapter != null && adapter!!.itemCount != emptyCount) View.VISIBLE else View.GONE
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // This must be read before super.setAdapter replaces it, so the observer can be moved off
        // the old adapter; this method does not itself refresh visibility.
        val oldAdapter = getAdapter()
        super.setAdapter(adapter)
        oldAdapter?.unregisterAdapterDataObserver(adapterObserver)
        adapter?.registerAdapterDataObserver(adapterObserver)
    }

    fun setEmptyCount(i: Int) {
        // This does not refresh visibility by itself; it takes effect on the next
        // updateEmptyViewVisibility call.
        emptyCount = i
    }

    /** True while the list's refresh failed: the empty view shows in its place. */
    var isEmptyScrollView = false
        set(value) { field = value; if (value) emptyView?.let { it.visibility = View.VISIBLE; visibility = View.GONE } else updateEmptyViewVisibility() }

    fun setEmptyView(view: View) {
        emptyView = view
        // Applying the rule straight away makes the list and the empty view consistent from the
        // start.
        updateEmptyViewVisibility()
    }

    companion object {
        const val NO_EMPTY_COUNT = 0
    }
}
