/*
 * Handles a tap on a friend's play button. It logs the tap, asks MainActivity to start a duel
 * between the signed-in user and that friend, and logs an extra event when the friend is not
 * online. toProfile converts the friend into the FriendDetails that the challenge call takes.
 */
package app.di.session

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampEvsaVoEvent
import app.analytics.events.DuelInitEvent
import app.contacts.model.InEvsaVoUser
import app.evsavo.filter.OnlineStatus
import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment
import com.app.campk12.coding.main.ui.MainActivity

internal class FriendPlayClick(
    private val fragment: OneOnOneReadyChallengeFragment
) : (InEvsaVoUser) -> Unit {
    override fun invoke(it: InEvsaVoUser)
    {
        fragment.analyticsManager.trackEvent(AnalyticsEvent(DuelInitEvent.DUEL_INIT_START_PLAY_FRIEND_TAP.value, null))

        (fragment.activity as MainActivity).apply {
            challengeFriend(
                fragment.appPreference.userProfile,
                it.toProfile(), EmptyUnitSupplier)

            // Any status other than ONLINE's value, including an unknown one, counts as offline
            // here.
            if (it.status != OnlineStatus.ONLINE.value)
            {
                fragment.analyticsManager.trackEvent(
                    AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null))
            }
        }
    }
}

/** A camp friend as the FriendDetails that MainActivity.challengeFriend takes. */
internal fun InEvsaVoUser.toProfile() = app.profile.api.FriendDetails(id, coins, grade, name, username, picture,
    totalSkills, username, loading, false, false, app.profile.friendship.FriendStatus.FRIEND.value, status, createAt)
