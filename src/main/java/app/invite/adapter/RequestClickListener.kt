/*
 * On a click, passes the bound request user to the owning RequestAdapter's playAction callback.
 */
package app.invite.adapter

import android.view.View
import app.contacts.model.RequestUser

class RequestClickListener constructor(val holder:RequestAdapter.RequestHolder, val requestUser:RequestUser):View.OnClickListener {

    override fun onClick(v: View?) {
        holder.getAdapter()!!.playAction(requestUser)
    }
}
