/*
 * Handles a challenge tap on a camp friend. It logs a tap event carrying the friend's status, and
 * logs an extra offline-popup event when the friend is not online. It then asks the hosting
 * MainActivity to start a challenge from the stored profile to the friend, with a do-nothing
 * callback.
 */
package app.camp.friends.ui

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampEvsaVoEvent
import app.evsavo.filter.OnlineStatus
import app.camp.model.CampFriend
import app.support.toChallengeUser
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.evsaVo.ui.fragment.InEvsaVoFragment

class ChallengeClickAction(
    private val fragment: InEvsaVoFragment
) : (CampFriend) -> Unit {
    override fun invoke(friend: CampFriend) {
        fragment.analyticsManager.trackEvent(
            AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_CHALLENGE_TAP.value, Bundle().apply {
                putString(
                    "param",
                    friend.status ?: OnlineStatus.OFFLINE.value
                )
            })
        )
        // Any status other than the online value, null included, counts as not online here.
        if (friend.status != OnlineStatus.ONLINE.value) {
            fragment.analyticsManager.trackEvent(
                AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null)
            )
        }
        (fragment.activity as MainActivity)
            .challengeFriend(fragment.appPreference.userProfile, friend.toChallengeUser(),
                EmptyAction
            )
    }
}
