package app.invite.adapter

import android.view.View
import app.contacts.model.DbUser

/** A row's add (mode 0) or cancel-request (mode 1) button: hands the user, the row and the action to the adapter's addToCamp. */
class CampRequestClickListener(private val mode: Int, private val position: Int, private val holder: PeopleOnCampAdapter.PeopleOnCampHolder, private val user: DbUser) : View.OnClickListener {
    override fun onClick(v: View?) = holder.getAdapter().addToCamp(user.id.orEmpty(), position, mode == 0)
}
