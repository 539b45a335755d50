/*
 * Sends a card click to the row holder's adapter, passing the bound item to playAction.
 */
package app.camp.adapters

import android.view.View
import app.contacts.model.InEvsaVoUser

class CardClickListener(
    val holder: CampUserAdapter.CampUserViewHolder,
    val item: InEvsaVoUser) : View.OnClickListener {

    override fun onClick(itemView: View) {
       holder.adapter.playAction(item)
    }
}
