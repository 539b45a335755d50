/*
 * Binds a list of leaderboard profiles to rows, and gives the row at index getSelectedRank() − 1
 * its own layout. getItemViewType picks view type 0 for that row and 1 for all others.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder checks the binding's
 * class to fill it. Each holder carries the adapter's view model, so both layouts receive it along
 * with the row's profile.
 */
package app.leaderboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.leaderboard.entity.LeaderBoardProfile
import app.di.sync.LeaderboardViewModel
import com.app.campk12.coding.R
import app.ui.binding.LeaderBoardItemBinding
import app.ui.binding.LeaderBoardSelfItemBinding

class LeaderboardAdapter(val viewModel: LeaderboardViewModel) :
    RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    /**
     * The adapter reads this list directly, so code that changes it must also notify the adapter.
     */
    var items: MutableList<LeaderBoardProfile> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Rank is 1-based and positions are 0-based: with rank 5, position 4 gets type 0. A rank of 0
     * gives −1, which matches no position.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == viewModel.getSelectedRank() - 1) 0 else 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.binding.let { viewBinding ->
            when (viewBinding) {
                is LeaderBoardItemBinding -> {
                    // Even positions are yellow and odd ones blueDark. The self row has no
                    // striping.
                    val colorId = if (position % 2 == 0) R.color.yellow else R.color.blueDark
                    viewBinding.root.setBackgroundColor(
                        viewBinding.root.resources.getColor(
                            colorId,
                            null
                        )
                    )
                    viewBinding.setDetailModel(model)
                    viewBinding.setSummaryModel(holder.viewModel)
                }
                else -> {
                    val selfBinding = viewBinding as LeaderBoardSelfItemBinding
                    selfBinding.setViewModel(model)
                    selfBinding.setItemViewModel(holder.viewModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            0 -> ViewHolder(
                viewModel,
                LeaderBoardSelfItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ViewHolder(
                viewModel,
                LeaderBoardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    inner class ViewHolder(val viewModel: LeaderboardViewModel, val binding: ViewBinding) :
        RecyclerView.ViewHolder((binding as ViewDataBinding).root)
}
