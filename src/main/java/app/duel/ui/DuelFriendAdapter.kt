/*
 * Shows a paged list of InEvsaVoUser rows, filling each row's binding from the shared
 * OneOnOneReadyChallengeViewModel and the row's own user. Each bound row's title gets a
 * DuelFriendClickListener built from its holder and user. The holder exposes its owning adapter,
 * so the listener can reach adapter state such as playAction. Paged updates are matched by id,
 * then compared by equality.
 */
package app.duel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.InEvsaVoUser
import app.di.session.OneOnOneReadyChallengeViewModel
import app.ui.binding.UserStatusBinding as ItemDuelFriendBinding

class DuelFriendAdapter(
    private val viewModel: OneOnOneReadyChallengeViewModel,
    val playAction: (InEvsaVoUser) -> Unit
) : PagingDataAdapter<InEvsaVoUser, DuelFriendAdapter.DuelFriendHolder>(DuelFriendDiffCallback()) {


    override fun onBindViewHolder(holder: DuelFriendHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and nothing is set on
        // such a row.
        getItem(position)?.let { user ->
            holder.apply {
                binding.setStatus(adapter.viewModel)
                binding.setViewModel(user)
                binding.titleText.setOnClickListener(DuelFriendClickListener(this, user))
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuelFriendHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDuelFriendBinding.inflate(layoutInflater, parent, false)
        return DuelFriendHolder(binding)
    }

    inner class DuelFriendHolder(val binding: ItemDuelFriendBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: DuelFriendAdapter
            get() = this@DuelFriendAdapter

    }

    class DuelFriendDiffCallback: DiffUtil.ItemCallback<InEvsaVoUser>() {
        override fun areItemsTheSame(
            oldItem: InEvsaVoUser,
            newItem: InEvsaVoUser
        ) = oldItem.getId() == newItem.getId()

        override fun areContentsTheSame(
            oldItem: InEvsaVoUser,
            newItem: InEvsaVoUser
        ) = oldItem == newItem

    }

}
