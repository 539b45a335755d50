/*
 * Shows incoming challenge requests as list rows, each with its own countdown timer that is
 * started when the row is bound and kept on its ViewHolder. The accept and reject buttons send a
 * RequestAction through the shared MainViewModel, set a user id on it, cancel the row's timer and
 * then call dismissAction. Timers are cancelled on rebind and on recycle, so a reused holder runs
 * at most one timer.
 */
package app.challenge.request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.data.db.NewRequestUser
import app.di.data.db.RequestAction
import app.di.main.MainViewModel
import app.ui.binding.GradeBinding3 as ItemNewChallengeRequestBinding

class NewChallengeRequestAdapter(
    val viewModel: MainViewModel,
    private val dismissAction: () -> Unit
) : ListAdapter<NewRequestUser, NewChallengeRequestAdapter.ViewHolder>(
    RequestDiffCallback()
) {
    /**
     * submitList diffs the new list against the current one with RequestDiffCallback, so a row
     * whose id is unchanged is updated in place.
     */
    fun setItems(items: List<NewRequestUser>) = submitList(items)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { user ->
            holder.binding.item = user
            // Each bind replaces the row's countdown with one of 11 * 1000 = 11,000 ms, ticking
            // every 1,000 ms, so a rebound row gets a fresh timer.
            holder.countDown?.cancel()
            val countDown = DuelRequestCountdownTimer(holder, user, 11 * 1000L, 1000).start()
            holder.countDown = countDown

            holder.binding.primaryButton.setOnClickListener {
                // The accept action is sent first, then the view model gets the user id and player
                // info, and only then is the timer cancelled and the list dismissed.
                viewModel.sendChallengeRequestAction(
                    RequestAction(
                        senderId = user.id,
                        action = "accepted"
                    )
                )
                // A null userId is passed on as an empty string.
                viewModel.setUserId(user.userId ?: "")
                viewModel.playerInfo = user.toPlayerInfo()
                countDown?.cancel()
                dismissAction()
            }

            holder.binding.secondaryButton.setOnClickListener {
                viewModel.sendChallengeRequestAction(
                    RequestAction(
                        senderId = user.id,
                        action = "rejected"
                    )
                )
                // The refused row goes too, or its timer would accept it when it runs out.
                viewModel.setUserId(user.id)
                countDown?.cancel()
                dismissAction()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNewChallengeRequestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Cancelling here stops a recycled holder's timer from ticking for a row it no longer shows.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.countDown?.cancel()
        super.onViewRecycled(holder)
    }

    /**
     * The holder owns countDown so that the next bind or recycle can find and cancel it.
     */
    inner class ViewHolder(val binding: ItemNewChallengeRequestBinding) : RecyclerView.ViewHolder(binding.root) { val adapter get() = this@NewChallengeRequestAdapter; var countDown: android.os.CountDownTimer? = null }
    class RequestDiffCallback : DiffUtil.ItemCallback<NewRequestUser>() {
        override fun areItemsTheSame(oldItem: NewRequestUser, newItem: NewRequestUser): Boolean {
            // Rows with the same id count as the same request even if other fields changed, so the
            // row is rebound rather than replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewRequestUser, newItem: NewRequestUser): Boolean {
            return oldItem == newItem
        }
    }
}
