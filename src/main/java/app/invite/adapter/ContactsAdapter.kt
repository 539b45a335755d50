/*
 * Shows a plain, non-paged list of contacts. Each row is bound to the shared view model and its
 * ContactsInfo, and its button gets an invite listener that calls inviteAction.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.ContactsInfo
import app.evsavo.request.EvsaVoViewModel
import app.ui.binding.ItemFromYourContactBinding

class ContactsAdapter constructor(val viewModel:EvsaVoViewModel, val inviteAction: (ContactsInfo) ->Unit ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as empty; setting it does not notify the adapter itself, so callers must refresh
     * it.
     */
    var contacts: List<ContactsInfo>? = null


    override fun getItemCount():Int  = contacts?.size?:0


    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        val castHolder = holder as ContactHolder
        contacts?.let {
            val model = it[position]
            castHolder.binding.uiState = viewModel
            castHolder.binding.viewModel = model
            // A new listener per bind keeps a recycled holder's click tied to the contact now
            // shown at this position.
            castHolder.binding.button.setOnClickListener(
                    ContactInviteClickListener(
                            castHolder,
                            model
                    )
            )
        }

    }


    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFromYourContactBinding.inflate(layoutInflater, parent, false)
        return ContactHolder(binding)
    }


    inner class ContactHolder constructor(val binding:ItemFromYourContactBinding):RecyclerView.ViewHolder(binding.root) {

        fun getAdapter(): ContactsAdapter {
            return this@ContactsAdapter
        }
    }
}
