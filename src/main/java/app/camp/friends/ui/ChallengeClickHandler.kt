/*
 * Handles a tap on a request's challenge action. It logs a tap event, asks MainActivity to start a
 * duel against the tapped user (copied into a friend record), and logs a second event when that
 * user is not online.
 */
package app.camp.friends.ui

import app.analytics.events.CampEvsaVoEvent
import app.analytics.events.CampRequestEvent
import app.contacts.model.RequestUser
import app.evsavo.filter.OnlineStatus
import app.profile.api.FriendDetails
import app.profile.friendship.FriendStatus
import com.app.campk12.coding.main.ui.MainActivity
import app.ui.BaseFragment

class ChallengeClickHandler(private val fragment: BaseFragment): (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The cast throws if the callback gets anything other than a RequestUser, null included.
        // Below, coins and skill count are widened to Long, and the record always carries the
        // FRIEND status.
        val user = data as RequestUser
        fragment.analyticsManager.logBqEvent(CampRequestEvent.CAMP_REQUESTS_CHALLENGE_TAP.value, null)
        (fragment.activity as MainActivity).challengeFriend(
            fragment.appPreference.profile, FriendDetails(user.id, user.coins.toLong(), user.grade, user.name, user.username, user.picture, user.totalSkills.toLong(), user.username, false, false, false, FriendStatus.FRIEND.value, user.status), UnitProvider)
        // This is logged after the challenge call, for any status other than the online value.
        if (user.status != OnlineStatus.ONLINE.value) fragment.analyticsManager.logBqEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null)
    }

}
