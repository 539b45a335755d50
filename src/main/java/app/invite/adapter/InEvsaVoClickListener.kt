/*
 * On a click, passes the bound in-camp user to the owning InEvsaVoAdapter's playAction callback.
 */
package app.invite.adapter

import android.view.View
import app.contacts.model.InEvsaVoUser

class InEvsaVoClickListener constructor(
        val holder:InEvsaVoAdapter.InEvsaVoHolder,
        val inEvsaVoUser:InEvsaVoUser
):View.OnClickListener {

    override fun onClick(v:View?) {
        holder.getAdapter().playAction(inEvsaVoUser)
    }
}
