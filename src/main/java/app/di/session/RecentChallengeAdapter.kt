/*
 * Lists recent challenges in a RecyclerView, taking the rows from the view model's profile data.
 * Taps are sent back to the view model.
 */
package app.di.session

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Result
import app.ui.binding.ChallengeStatusBinding as AdapterRecentChallengeItemBinding

class RecentChallengeAdapter(
  private val viewModel: OneOnOneReadyChallengeViewModel
) : RecyclerView.Adapter<RecentChallengeAdapter.RecentChallengeViewHolder>() {
  /**
   * Read once at construction, so a later profileData change needs a new adapter to appear.
   */
  private val items: List<Result>? = viewModel.profileData.value?.body?.result

  override fun getItemCount(): Int {
    // Returns 0 when no data is loaded, so onBindViewHolder is never called and the non-null
    // assertion on items never runs.
    return items?.size ?: 0
  }

  override fun onBindViewHolder(
    holder: RecentChallengeViewHolder,
    position: Int
  ) {
    val item = items!![position]
    // With 3 items, only position 2 gets setChecked(true).
    val isLast = position == items.size - 1
    holder.binding.model = item
    holder.binding.setChecked(isLast)
    holder.binding.rootLayout.setOnClickListener {
      // The position is read at tap time; a negative value means the holder is no longer bound, so
      // the tap is ignored.
      if (holder.bindingAdapterPosition >= 0) {
        viewModel.onChallengeClick(
          item,
          holder.bindingAdapterPosition
        )
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecentChallengeViewHolder {

    val inflater = LayoutInflater.from(parent.context)
    val binding = AdapterRecentChallengeItemBinding.inflate(
      inflater,
      parent,
      false
    )
    return RecentChallengeViewHolder(binding)
  }

  inner class RecentChallengeViewHolder(val binding: AdapterRecentChallengeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
