/*
 * Shows paged request users. Each row's dialog model is bound to the user and its dialog header to
 * the view model. Action-view clicks go to a RequestClickListener that passes the user to
 * playAction. Items are matched by id and rebound when the object no longer compares equal.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.RequestUser
import app.evsavo.request.RequestViewModel
import app.ui.binding.MemberGradeBinding

class RequestAdapter constructor(val viewModel:RequestViewModel, val playAction: (RequestUser)
->
Unit
):PagingDataAdapter<RequestUser, RecyclerView.ViewHolder>(RequestDiffCallback
()) {
    
    override fun onBindViewHolder(
        holder:RecyclerView
        .ViewHolder,
        position:Int
    ) {
        val castHolder = holder as
                RequestHolder
        val model = getItem(position)
        // A null item is a placeholder not yet loaded by paging; the row keeps its previous
        // binding and listener.
        if (model != null) {
            castHolder.binding.setDialogModel(model)
            castHolder.binding.setDialogHeader(castHolder.getAdapter()!!.viewModel)
            // Built on each bind, so the click carries the user at this position rather than one
            // from an earlier use of the recycled holder.
            castHolder.binding.actionView
                    .setOnClickListener(
                            RequestClickListener
                                    (
                            castHolder,
                            model
                                    )
                    )
        }

    }

    override fun onCreateViewHolder(
        parent:ViewGroup, viewType:Int
    ):
            RecyclerView
            .ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MemberGradeBinding.inflate(layoutInflater, parent, false)
        return RequestHolder(binding)
    }
    
    
    class RequestDiffCallback:DiffUtil.ItemCallback<RequestUser>() {
        
        /**
         * Same id means the same row, so a changed id is handled as a removal plus an insertion
         * rather than an update.
         */
        override fun areItemsTheSame(oldItem:RequestUser, newItem:RequestUser):Boolean {
            return oldItem.id == newItem.id
        }
        
        override fun areContentsTheSame(oldItem:RequestUser, newItem:RequestUser):Boolean {
            return oldItem == newItem
        }
        
    }
    
    
    inner class RequestHolder constructor(val binding:MemberGradeBinding):
        RecyclerView.ViewHolder(binding.root) {
        
        fun getAdapter(): RequestAdapter {
            return this@RequestAdapter
        }
    }
    
    
}
