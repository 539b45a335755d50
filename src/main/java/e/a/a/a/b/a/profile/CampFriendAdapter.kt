/*
 * Binds a plain list of FriendDetails to friend rows and turns row clicks into calls to the four
 * constructor callbacks. Each row gets the row's friend and the shared ProfileViewModel. Callers
 * replace the whole list through setFriends or updateFriends, which redraw every row. Holders can
 * refresh one row from the current list without a full rebind.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FriendRequestBinding2 as ItemInEvsaVoOnProfileBinding
import app.profile.api.FriendDetails
import app.profile.viewmodel.ProfileViewModel

class CampFriendAdapter(
    private val viewModel: ProfileViewModel,
    private val addToCamp: (String, Int, Boolean) -> Unit,
    private val acceptRequest: (FriendDetails, Int) -> Unit,
    private val playAction: (FriendDetails) -> Unit
) : RecyclerView.Adapter<CampFriendAdapter.CampFriendViewHolder>() {

    /**
     * Renaming the generated setter avoids a JVM signature clash with the explicit
     * setFriends(List) below, which also notifies the adapter.
     */
    @set:JvmName("assignFriends")
    var friends: List<FriendDetails>? = null

    fun getFriend(position: Int): FriendDetails? {
        // Returns null while no list is set; a position outside the list throws.
        return friends?.get(position)
    }

    fun getAddToCamp() = addToCamp
    fun getAcceptRequest() = acceptRequest

    /**
     * Same as setFriends, under a second name.
     */
    fun updateFriends(friends: List<FriendDetails>?) = setFriends(friends)

    fun setFriends(friends: List<FriendDetails>?) {
        this.friends = friends
        // Every row is redrawn because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    /**
     * With no list the adapter shows zero rows, so onBindViewHolder is never reached with a null
     * list.
     */
    override fun getItemCount() = friends?.size?:0

    override fun onBindViewHolder(holder: CampFriendViewHolder, position: Int) {
        friends?.let{
            it[position]?.let{ friend ->
                holder.binding.apply {
                    viewModel = this@CampFriendAdapter.viewModel
                    setItemModel(friend)

                    primaryButton.setOnClickListener {
                        // addToCamp gets true from the add button (shown to non-friends) and false
                        // from the cancel button (shown while a request is pending).
                        addToCamp(friend.userId, position, true)
                    }

                    secondaryButton.setOnClickListener {
                        addToCamp(friend.userId, position, false)
                    }

                    // A click on the title passes the whole friend to playAction, not just its id.
                    titleView.setOnClickListener {
                        playAction(friend)
                    }

                    // A click anywhere on the row container passes the friend and the bind-time
                    // position to acceptRequest.
                    containerLayout.setOnClickListener {
                        acceptRequest(friend, position)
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
        /**
         * Lets code that holds only the holder reach the adapter that created it.
         */
        @JvmField val campFriendAdapter = this@CampFriendAdapter
        fun refreshFriend(position: Int) {
            // adapterPosition is negative when the holder is not tied to an adapter position, and
            // then the row is left unchanged.
            if (adapterPosition >= 0) {
                binding.setItemModel(getFriend(position))
            }
        }
    }

}
