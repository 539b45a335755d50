/*
 * On a row click, tells the adapter's itemListener first, then marks the step as selected and
 * rebinds every row.
 */
package app.auth.ui

import android.view.View

class StepClickListener(
    private val owner: GradeAdapter.GradeViewHolder,
    val step: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.adapter.itemListener.onItemClick(v, step)
        owner.adapter.selectedPosition = step
        owner.adapter.notifyDataSetChanged()
    }
}
