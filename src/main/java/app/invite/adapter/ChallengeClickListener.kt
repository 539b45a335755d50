/*
 * On a click, logs a challenge CTA with the user's online status, using OFFLINE's value when the
 * status is null, then hands the user to the adapter's playAction.
 */
package app.invite.adapter

import android.view.View
import app.analytics.events.CampActionEvent
import app.contacts.model.DbUser
import app.evsavo.filter.OnlineStatus

class ChallengeClickListener constructor(val holder:SearchUserAdapter.SearchUserHolder, val dbUser:DbUser):View.OnClickListener {

    override fun onClick(v: View?) {
        val activeState = dbUser.status ?:OnlineStatus.OFFLINE.value
        holder.getAdapter().viewModel.trackCtaClickWithState(CampActionEvent.CHALLENGE, activeState)
        holder.getAdapter().playAction(dbUser)
    }
}
