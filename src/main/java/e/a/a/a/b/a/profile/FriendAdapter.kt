/*
 * Shows paged FriendDetails in data-bound rows and sends each row's button taps to the
 * constructor's lambdas. FriendDiffCallback lets the paging adapter match rows by id and rebind
 * one only when its data changes. Binding row zero calls checkOnLine, and each bind puts the
 * shared ProfileViewModel and the row's friend into the binding.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProfileSeeAllInEvsaVoBinding
import app.profile.api.FriendDetails
import app.profile.viewmodel.ProfileViewModel

/**
 * A paged list of friends. addToCamp gets true from the add button and false from the cancel
 * button.
 */
class FriendAdapter(
    private val viewModel: ProfileViewModel,
    @JvmField val addToCamp: (String, Int, Boolean) -> Unit,
    @JvmField val acceptRequest: (FriendDetails, Int) -> Unit,
    private val playAction: (FriendDetails) -> Unit,
    private val checkOnLine: () -> Unit

) : PagingDataAdapter<FriendDetails, FriendAdapter.FriendViewHolder>(FriendDiffCallback()){


    /**
     * Gets each friend passed to onBindViewHolder, in bind order, so a friend rebound after
     * scrolling is appended again.
     */
    var friends = ArrayList<FriendDetails>()


    /**
     * Returns null while the paged item at this position is not loaded.
     */
    fun getFriend(position: Int): FriendDetails? {
        return getItem(position)
    }



    class FriendDiffCallback : DiffUtil.ItemCallback<FriendDetails>() {

        override fun areItemsTheSame(oldItem: FriendDetails, newItem: FriendDetails): Boolean {
            // The same id means the same row, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FriendDetails, newItem: FriendDetails): Boolean {
            // Relies on FriendDetails equality, and a false result rebinds the row with the new
            // data.
            return oldItem == newItem
        }
    }
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        // Runs whenever the first row is bound, for example on first load or on scrolling back to
        // the top.
        if(position == 0) {
            checkOnLine()
        }

       getItem(position)?.let { friend ->
           friends.add(friend)
        holder.binding.apply {
            state = this@FriendAdapter.viewModel
            viewModel = friend

            // Each listener passes the position from this bind, not the row's current one.
            addToCampButton.setOnClickListener {
                addToCamp(friend.userId, position, true)
            }

            acceptButton.setOnClickListener {
                acceptRequest(friend, position)
            }

            playButton.setOnClickListener {
                playAction(friend)
            }

            cancelButton.setOnClickListener {
                addToCamp(friend.userId, position, false)
            }

        }
    }
}

    inner class FriendViewHolder(@JvmField val binding: ItemProfileSeeAllInEvsaVoBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField val adapter = this@FriendAdapter
        fun refreshFriend(position: Int) {
            // adapterPosition is negative once the holder has no row, so a detached holder is left
            // unchanged.
            if (adapterPosition >= 0) {
                getItem(position)?.let {
                    binding.viewModel = it
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        // Not attached to parent here, because RecyclerView adds the row itself.
        val binding: ItemProfileSeeAllInEvsaVoBinding = ItemProfileSeeAllInEvsaVoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FriendViewHolder(binding)
    }


}
