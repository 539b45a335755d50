/*
 * Lists incoming challenge requests, one row per NewRequestUser, supplied through submitItems.
 * Binding a row fills its layout and wires its two buttons to FriendRequestResponseListener,
 * passing 0 for the accept button and 1 for the secondary one. It also starts a
 * RequestCountdownTimer that the row's holder owns. That timer is cancelled whenever the row is
 * rebound or recycled, so at most one timer is live per holder. dismiss forwards to the caller's
 * dismissAction.
 */
package app.duel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenge.game.observer.ChallengesViewModel
import app.di.data.db.NewRequestUser
import unnamed.FriendRequestResponseListener
import app.ui.binding.GradeBinding3 as ItemNewChallengeRequestBinding

class NewChallengeRequestAdapter(val viewModel: ChallengesViewModel,
                                         private val dismissAction: () -> Unit)
    : ListAdapter<NewRequestUser, NewChallengeRequestAdapter.DuelRequestHolder>(DuelRequestDiffCallback()) {


    override fun onBindViewHolder(holder: DuelRequestHolder, position: Int) {
        getItem(position)?.let { request ->
            holder.apply {
                binding.item = request
                binding.btDuelRequestAccept.setOnClickListener(FriendRequestResponseListener(0, this, request))
                binding.secondaryButton.setOnClickListener(FriendRequestResponseListener(1, this, request))
                // Every bind replaces the row's 11-second timer ticking each second; when it finishes,
                // connectUser runs for that request.
                countdownTimer?.cancel()
                countdownTimer = RequestCountdownTimer(this, request,11000, 1000).also { it.start() }
            }
        }

    }


    override fun onViewRecycled(holder: DuelRequestHolder) {
        // Cancelling here keeps a row that has left the screen from finishing its countdown later.
        // Clearing the field means the next bind starts with no timer.
        holder.countdownTimer?.cancel()
        holder.countdownTimer = null
        super.onViewRecycled(holder)
    }

    fun submitItems(items: List<NewRequestUser>) = submitList(items)
    fun dismiss() = dismissAction()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuelRequestHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemNewChallengeRequestBinding.inflate(layoutInflater, parent, false)
        return DuelRequestHolder(binding)
    }

    inner class DuelRequestHolder(val binding: ItemNewChallengeRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the row is first bound and again after it is recycled; otherwise it holds the
         * countdown started by the latest bind.
         */
        var countdownTimer: RequestCountdownTimer? = null
        val adapter: NewChallengeRequestAdapter
            get() = this@NewChallengeRequestAdapter

    }

    class DuelRequestDiffCallback: DiffUtil.ItemCallback<NewRequestUser>() {
        override fun areItemsTheSame(
            oldItem: NewRequestUser,
            newItem: NewRequestUser
        ) = oldItem.getId() == newItem.getId()

        override fun areContentsTheSame(
            oldItem: NewRequestUser,
            newItem: NewRequestUser
        ) = oldItem == newItem

    }

}
