/*
 * On a click, calls shareAppClick on the adapter that owns the given InviteViewHolder.
 */
package app.invite.adapter

import android.view.View

class ReloadClickListener constructor(val holder: ContactsAdapter2.InviteViewHolder): View.OnClickListener {

    override fun onClick(v: View?) {
      holder.getAdapter().shareAppClick()
    }
}
