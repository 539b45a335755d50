/*
 * On a non-null profile click from the requests screen, logs a tap and selects the user in the
 * parent view model. It then clears the click to null, which this observer then ignores.
 */
package app.camp.friends.ui

import androidx.lifecycle.Observer
import app.analytics.events.CampRequestEvent
import app.contacts.model.RequestUser
import com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment

class RequestProfileClickObserver<T>(private val fragment: RequestsFragment): Observer<T> {
    override fun onChanged(response: T) {
        val user = response as RequestUser?
        if (user != null) {
            fragment.analyticsManager.logBqEvent(CampRequestEvent.CAMP_REQUESTS_3P_PROFILE_TAP.value, null)
            fragment.parentViewModel.selectUser(user.id, user.username)
            fragment.viewModel.profileClick.value = null
        }
    }
}
