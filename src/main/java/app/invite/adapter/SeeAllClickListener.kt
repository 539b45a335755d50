/*
 * On a click, logs a challenge CTA without any online state, then passes the user to the adapter's
 * playAction.
 */
package app.invite.adapter

import android.view.View
import app.analytics.events.CampActionEvent
import app.contacts.model.DbUser

class SeeAllClickListener constructor(val holder:SeeAllUserAdapter.SeeAllUserHolder, val dbUser:DbUser):View.OnClickListener {

    override fun onClick(v:View?) {
        holder.getAdapter().viewModel.trackCtaClick(CampActionEvent.CHALLENGE)
        holder.getAdapter().playAction(dbUser)
    }
}
