/*
 * Shows a paged list of InEvsaVoUser rows, each built from DuelFriendSeeAllBinding and given its
 * user through setGrade. Paging compares rows with CampUserDiffCallback. Tapping a row's card
 * calls playAction with that row's user and then blocks further taps on that card for 600 ms.
 */
package app.camp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.InEvsaVoUser
import app.ui.binding.DuelFriendSeeAllBinding

class CampUserAdapter(
    val playAction: (InEvsaVoUser) -> Unit
) : PagingDataAdapter<InEvsaVoUser, RecyclerView.ViewHolder>(CampUserDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as CampUserViewHolder)
        val item = getItem(position)
        // getItem returns null for a position whose page has not loaded yet, and such a row stays
        // unbound until its data arrives.
        item?.let {
            viewHolder.binding.setGrade(item)
            viewHolder.binding.card.setOnClickListener(CardClickListener(viewHolder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DuelFriendSeeAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampUserViewHolder(binding)
    }

    inner class CampUserViewHolder(
        val binding: DuelFriendSeeAllBinding
    ) : RecyclerView.ViewHolder(binding.root) { val adapter get() = this@CampUserAdapter }

    inner class CardClickListener(
        private val viewHolder: CampUserViewHolder,
        private val item: InEvsaVoUser,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            playAction(item)
            // Disabling the card right after the callback and re-enabling it 600 ms later keeps a
            // quick double tap from calling playAction twice.
            viewHolder.binding.card.isClickable = false

            viewHolder.binding.card.postDelayed({
                viewHolder.binding.card.isClickable = true
            }, 600L)
        }
    }

    /**
     * Rows with equal ids count as the same user, and equals decides whether that row must be
     * rebound.
     */
    class CampUserDiffCallback : DiffUtil.ItemCallback<InEvsaVoUser>() {
        override fun areItemsTheSame(oldItem: InEvsaVoUser, newItem: InEvsaVoUser): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InEvsaVoUser, newItem: InEvsaVoUser): Boolean {
            return oldItem == newItem
        }
    }
}
