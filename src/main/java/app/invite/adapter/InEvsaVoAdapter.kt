/*
 * Feeds paged in-camp users into rows. Each bind sets the view model as presenter and the user as
 * data, and points the title at a listener that passes the user to playAction. The diff callback
 * matches rows by id and rebinds a row when its user no longer equals the old one.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.InEvsaVoUser
import app.evsavo.request.InEvsaVoViewModel
import app.ui.binding.UserGradeBinding

class InEvsaVoAdapter constructor(val viewModel:InEvsaVoViewModel,
                                  val playAction: (InEvsaVoUser) -> Unit):PagingDataAdapter<InEvsaVoUser, RecyclerView.ViewHolder>(InEvsaVoDiffCallback()) {

    /**
     * Only InEvsaVoHolder is created here, so the cast in this method holds.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        val castHolder = holder as InEvsaVoHolder
        val model = getItem(position)
        // Paging can return null for a placeholder that is not yet loaded; such a row keeps
        // whatever binding and listener it had before.
        if (model != null) {
            castHolder.binding.setPresenter(castHolder.getAdapter()!!.viewModel)
            castHolder.binding.setViewModel(model)
            castHolder.binding.titleView
                    .setOnClickListener(InEvsaVoClickListener(castHolder, model))
        }
    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = UserGradeBinding.inflate(layoutInflater, parent, false)
        return InEvsaVoHolder(binding)
    }

    class InEvsaVoDiffCallback:DiffUtil.ItemCallback<InEvsaVoUser>() {

        override fun areItemsTheSame(oldItem:InEvsaVoUser, newItem:InEvsaVoUser):Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem:InEvsaVoUser, newItem:InEvsaVoUser):Boolean {
            // Uses equals, so any difference in the fields that the model's equals compares
            // triggers a rebind of that row.
            return oldItem == newItem
        }

    }


    inner class InEvsaVoHolder constructor(val binding:UserGradeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun getAdapter(): InEvsaVoAdapter {
            return this@InEvsaVoAdapter
        }
    }


}
