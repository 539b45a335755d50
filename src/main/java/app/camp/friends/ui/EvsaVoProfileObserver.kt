/*
 * Reacts to a profile-click value. When the value is non-null, it logs a tap, selects that user in
 * the parent view model and clears the click.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.analytics.events.CampEvsaVoEvent
import app.contacts.model.InEvsaVoUser
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment

class EvsaVoProfileObserver<T>(private val fragment: InEvsaVoFragment) : Observer<T> {
    override fun onChanged(response: T) {
        val data = response as InEvsaVoUser?
        if (data != null) {
            fragment.analyticsManager.logBqEvent(CampEvsaVoEvent.CAMP_MY_CAMP_3P_PROFILE_TAP.value, null)
            fragment.parentViewModel.value.selectUser(data.id, data.username)
            // Writing null fires this observer again with null, which the check above ignores, so
            // a stored click isn't replayed when observers re-attach.
            fragment.campViewModel.profileClick.value = null
        }
    }
}
