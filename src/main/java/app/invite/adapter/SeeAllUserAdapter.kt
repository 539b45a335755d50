/*
 * Shows paged DbUser results. Every loaded row binds the view model, the user, and a visible flag
 * tied to the friend filter. Each row has three click targets: add and request buttons wired to
 * CampAddClickListener with 0 and 1, and a play view wired to SeeAllClickListener. The diff
 * callback matches rows by id, compares contents with equals, and returns true as a change payload
 * whenever status differs.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.DbUser
import app.evsavo.paging.PeopleOnCamkSearchUserPagingSource
import app.evsavo.filter.FriendFilter
import app.evsavo.request.EvsaVoViewModel
import app.ui.binding.GradeBinding
import unnamed.CampAddClickListener

class SeeAllUserAdapter constructor(val viewModel:EvsaVoViewModel, val
addToCamp: (String,Int,Boolean)
        -> Unit, val playAction: (DbUser)
-> Unit
):
    PagingDataAdapter<DbUser, RecyclerView
            .ViewHolder>(SeeAllUserDiffCallback())
{
    
    
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        val castHolder = holder as
                SeeAllUserHolder
        // Null marks a paging placeholder; the holder keeps its previous binding until a loaded
        // item arrives.
        val model = getItem(position)
        if (model != null) {
            castHolder.binding.theme = castHolder.getAdapter()!!.viewModel
            castHolder.binding.sessionModel = model
            // Reads the paging source's shared searchQuery at bind time, so rows bound under an
            // earlier query keep the old value until they are rebound. For example, when the query
            // equals FRIEND's value, visible is true.
            castHolder.binding.visible = PeopleOnCamkSearchUserPagingSource.searchQuery == FriendFilter.FRIEND.value
            castHolder.binding.addView
                    .setOnClickListener(
                            CampAddClickListener(0, position,castHolder,
                                    model)
                    )

            // Same listener type as the add view, told apart only by passing 1 instead of 0.
            castHolder.binding.requestView
                    .setOnClickListener(
                            CampAddClickListener(1, position,castHolder,
                                    model)
                    )

            castHolder.binding.playView
              .setOnClickListener(SeeAllClickListener(castHolder, model))
        }
    }
    
    
    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView
    .ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = GradeBinding.inflate(layoutInflater, parent, false)
        return SeeAllUserHolder(binding)
    }


    inner class SeeAllUserHolder constructor(@JvmField val binding:GradeBinding)
        :RecyclerView.ViewHolder(binding.root) {

        fun getAdapter():SeeAllUserAdapter {
            return this@SeeAllUserAdapter
        }
    }


    class SeeAllUserDiffCallback:DiffUtil.ItemCallback<DbUser>() {

        override fun areItemsTheSame(oldItem:DbUser, newItem:DbUser):Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem:DbUser, newItem:DbUser):Boolean {
            return oldItem == newItem
        }

        // A changed status alone is sent as a payload for a partial rebind
        override fun getChangePayload(oldItem:DbUser, newItem:DbUser):Any?
        = if(oldItem.status !=newItem.status) true else super .getChangePayload(oldItem, newItem)
    }

    
}
