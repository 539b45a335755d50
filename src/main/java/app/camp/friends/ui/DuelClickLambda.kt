/*
 * Handles a duel tap on a listed user. It asks the hosting MainActivity to challenge that user
 * with the current profile and a no-op callback, and it posts an analytics event when the user's
 * status is not online.
 */
package app.camp.friends.ui

import app.analytics.events.CampEvsaVoEvent
import app.contacts.model.DbUser
import app.evsavo.filter.OnlineStatus
import app.support.simplify
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class DuelClickLambda(private val fragment: EvsaVoFragment) : (DbUser) -> Unit {
    override fun invoke(it: DbUser) {
        (fragment.activity as MainActivity).apply {
            challengeFriend(fragment.appPreference.userProfile, it.simplify(), UnitLambda)
        }
        if (it.status != OnlineStatus.ONLINE.value) {
            fragment.analyticsManager.postNamedBundle(
                    CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value)
            }
    }
}
