/*
 * Shows paged SyncContactUser items as contact or invite rows. getItemViewType picks the kind from
 * attachmentType, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it,
 * contact rows with the shared AddFriendsViewModel and the item, invite rows with the item and a
 * button calling shareAppClick. ContactDiffCallback tells paging which rows match across updates.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.SyncContactUser
import app.evsavo.request.AddFriendsViewModel
import app.ui.binding.ContactFriendBinding
import app.ui.binding.CardActionBinding

class ContactsAdapter2(val viewModel: AddFriendsViewModel,
                       val shareAppClick: () -> Unit) :
        PagingDataAdapter<SyncContactUser, RecyclerView.ViewHolder>(ContactDiffCallback()) {

    inner class ContactViewHolder(val binding: ContactFriendBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * getAdapter gives the row access to the enclosing adapter through the inner-class reference.
     */
    inner class InviteViewHolder(val binding: CardActionBinding) : RecyclerView.ViewHolder(binding.root) { fun getAdapter() = this@ContactsAdapter2 }

    private val contactViewType = 1
    private val inviteViewType = 2

    // Items flagged with attachmentType are shown as the invite row
    override fun getItemViewType(position: Int) :Int {
        // A null item, which PagingDataAdapter returns for a placeholder, or any item whose
        // attachmentType is not true, gets the contact row.
        val contact: SyncContactUser? = getItem(position)
        return if (contact?.attachmentType == true) { inviteViewType } else { contactViewType }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only for a loaded item; at a placeholder position getItem returns null
        // and nothing is set.
        getItem(position)?.let { contact ->
            when (getItemViewType(position)) {
                contactViewType -> {
                    with(holder as ContactViewHolder) {
                        binding.setViewModel(viewModel)
                        binding.setSelection(contact)
                    }
                }
                inviteViewType -> {
                    with(holder as InviteViewHolder) {
                        // The invite layout's viewModel variable receives the item itself, not the
                        // shared AddFriendsViewModel.
                        binding.setViewModel(contact)
                        // The listener is set on every bind, replacing the one left from the
                        // holder's previous item.
                        binding.button.setOnClickListener {
                            shareAppClick()
                        }
                    }
                }
                else -> {
                    with(holder as ContactViewHolder) {
                        binding.viewModel = viewModel
                        binding.selection = contact
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            contactViewType -> {
                val binding = ContactFriendBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                ContactViewHolder(binding)
            }
            inviteViewType -> {
                val binding = CardActionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                InviteViewHolder(binding)
            }
            else -> {
                val binding = ContactFriendBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                ContactViewHolder(binding)
            }
        }
    }

    class ContactDiffCallback: DiffUtil.ItemCallback<SyncContactUser>() {
        /**
         * Two items are the same row when their ids match; their content counts as unchanged only
         * when SyncContactUser's equals holds, which decides whether a matching row is rebound.
         */
        override fun areItemsTheSame(oldItem: SyncContactUser, newItem: SyncContactUser): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
                oldItem: SyncContactUser,
                newItem: SyncContactUser
        ): Boolean {
            return oldItem == newItem
        }
    }

}
