/*
 * On a click, runs the owning adapter's inviteAction for the bound contact, then logs an INVITE
 * CTA through its view model.
 */
package app.invite.adapter

import android.view.View
import app.analytics.events.CampActionEvent
import app.contacts.model.ContactsInfo

class ContactInviteClickListener constructor(val holder:ContactsAdapter.ContactHolder, val contact:ContactsInfo):View.OnClickListener {

    override fun onClick(v: View?) {
        holder.getAdapter()!!.inviteAction(contact)
        holder.getAdapter().viewModel.trackCtaClick(CampActionEvent.INVITE)
    }
}
