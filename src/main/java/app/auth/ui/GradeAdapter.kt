package app.auth.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AuthGradeItemBinding

/**
 * Adapter that binds the grades 1 to 12 to selectable items using Data Binding
 */
class GradeAdapter(val itemListener: GradeAdapter.OnGradeClickListener)
    : RecyclerView.Adapter<GradeAdapter.GradeViewHolder>() {

    /**
     * NO_POSITION leaves every item unchecked. Changing this only affects items bound afterwards,
     * since the check state is applied only in onBindViewHolder.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Inflate the grade item layout
     * @param parent The recyclerview that is holding the adapter
     * @param viewType the type that was sent to the adapter
     *
     * @return the view holder will the corresponding layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = AuthGradeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Every view type gets the same layout and holder.
        return when(viewType) {
            else -> GradeViewHolder(binding)
        }
    }

    /**
     * @return should always be 12 for the number of grades
     */
    override fun getItemCount() = 12

    /**
     * Every position gets its own view type
     *
     * @return the viewtype to use
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Binds the data to the view holder for each position in the recycler view.
     *
     * @param holder GradeViewHolder representing the recycler view
     * @param position integer representing the position of the grade in the adapter
     */
    override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
        // The label is one-based: position 0 shows "1" and position 11 shows "12".
        holder.binding.gradeValue.text = "${position + 1}"
        // This is assigned on every bind so that a recycled holder does not keep an earlier check
        // state.
        holder.binding.gradeValue.isChecked = selectedPosition == position

        // The listener is replaced on each bind, so it always carries the position currently
        // bound.
        holder.binding.gradeValue.setOnClickListener(StepClickListener(holder, position))
    }

    /**
     * @param binding represents the model for each item in the recycler view
     */
    inner class GradeViewHolder(val binding: AuthGradeItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        val adapter get() = this@GradeAdapter
    }

    interface OnGradeClickListener {
        /**
         * @param view the clicked view
         * @param position the selected position of the item
         */
        fun onItemClick(view: View, position: Int)
    }

}
