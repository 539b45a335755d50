/*
 * Forwards a click on a friend row to the adapter's playAction, passing the user that was captured
 * when the row was bound.
 */
package app.duel.ui

import android.view.View
import app.contacts.model.InEvsaVoUser

class DuelFriendClickListener(private val holder: DuelFriendAdapter.DuelFriendHolder,
                              private val user: InEvsaVoUser
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.playAction(user)
    }

}
