package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FriendRequestBinding2 as ItemInEvsaVoOnProfileBinding
import app.profile.api.FriendDetails
import app.profile.viewmodel.ProfileViewModel

/**
 * A non-paged friend list. setFriends replaces it whole and redraws every row.
 */
class CampFriendAdapter(
    private val viewModel: ProfileViewModel,
    private val addToCamp: (String, Int, Boolean) -> Unit,
    private val acceptRequest: (FriendDetails, Int) -> Unit,
    private val playAction: (FriendDetails) -> Unit
) : RecyclerView.Adapter<CampFriendAdapter.CampFriendViewHolder>() {

    @set:JvmName("assignFriends")
    var friends: List<FriendDetails>? = null

    /**
     * Returns null when no list is set. With a list set, an out-of-range position throws.
     */
    fun getFriend(position: Int): FriendDetails? {
        return friends?.get(position)
    }

    fun getAddToCamp() = addToCamp
    fun getAcceptRequest() = acceptRequest

    fun updateFriends(friends: List<FriendDetails>?) = setFriends(friends)

    fun setFriends(friends: List<FriendDetails>?) {
        this.friends = friends
        notifyDataSetChanged()
    }

    override fun getItemCount() = friends?.size?:0

    override fun onBindViewHolder(holder: CampFriendViewHolder, position: Int) {
        friends?.let{
            it[position]?.let{ friend ->
                holder.binding.apply {
                    viewModel = this@CampFriendAdapter.viewModel
                    itemModel = friend

                    primaryButton.setOnClickListener {
                        // addToCamp gets false from the primary button and true from a tap on the
                        // row container.
                        addToCamp(friend.userId, position, false)
                    }

                    secondaryButton.setOnClickListener {
                        acceptRequest(friend, position)
                    }

                    titleView.setOnClickListener {
                        playAction(friend)
                    }

                    containerLayout.setOnClickListener {
                        addToCamp(friend.userId, position, true)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampFriendViewHolder {
        val binding = ItemInEvsaVoOnProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampFriendViewHolder(binding)
    }

    inner class CampFriendViewHolder(@JvmField val binding: ItemInEvsaVoOnProfileBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField val campFriendAdapter = this@CampFriendAdapter
        fun refreshFriend(position: Int) {
            // Skipped while the holder has no adapter position, which is reported as a negative
            // value.
            if (adapterPosition >= 0) {
                binding.itemModel = getFriend(position)
            }
        }
    }

}
