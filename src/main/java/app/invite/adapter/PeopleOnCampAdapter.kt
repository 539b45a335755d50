/*
 * Shows a non-paged list of DbUser search results. Each row carries the view model and the user,
 * with a positive and a negative button each wired to a CampRequestClickListener. clearSelection
 * resets one user's loading, addToCamp and requestSent flags and redraws the list.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.DbUser
import app.evsavo.request.EvsaVoViewModel
import app.ui.binding.ItemPepopleOnCampkSearchBinding
import unnamed.CampRequestClickListener

class PeopleOnCampAdapter constructor(val viewModel:EvsaVoViewModel, val addToCamp: (String,Int,Boolean)
-> Unit ):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var users:List<DbUser>? = null


    /**
     * An out-of-range position throws IndexOutOfBoundsException. With users null nothing changes,
     * but the whole list is still redrawn.
     */
    fun clearSelection(position:Int){
        this.users?.let{
          val user = it[position]
             user.loading = false
             user.addToCamp = false
             user.requestSent = false
        }
        // Redraws every row rather than just this position, so all bound flags are refreshed.
        notifyDataSetChanged()
    }

    
    override fun getItemCount():Int  = users?.size?:0

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        (holder as PeopleOnCampHolder).binding.let { binding ->
            users?.let {
                val model = it[position]
                binding.model = holder.getAdapter().viewModel
                binding.item = model
                // The positive button passes 0 and the negative button passes 1, along with the
                // row position, holder and user.
                binding.positiveButton
                  .setOnClickListener(
                    CampRequestClickListener(
                      0, position, holder, model)
                  )
                binding.negativeButton
                        .setOnClickListener(
                                CampRequestClickListener(1, position,holder,
                                        model)
                        )
            }
        }

    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPepopleOnCampkSearchBinding.inflate(layoutInflater, parent, false)
        return PeopleOnCampHolder(binding)
    }

    inner class PeopleOnCampHolder constructor(val binding:ItemPepopleOnCampkSearchBinding):RecyclerView.ViewHolder(binding.root){

        fun getAdapter():PeopleOnCampAdapter{
            return this@PeopleOnCampAdapter
        }
    }
}
