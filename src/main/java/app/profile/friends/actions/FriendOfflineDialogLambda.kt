/*
 * Called with a tapped friend. It starts a duel challenge through the hosting MainActivity and
 * passes NoOpLambda as the callback. It also logs an offline-popup analytics event when that
 * friend is not online.
 */
package app.profile.friends.actions

import app.analytics.events.CampEvsaVoEvent
import app.evsavo.filter.OnlineStatus
import app.profile.api.FriendDetails
import app.support.postBundleEvent
import com.app.campk12.coding.main.ui.MainActivity
import com.app.campk12.coding.profile.ui.fragment.ProfileFragment

class FriendOfflineDialogLambda(private val fragment: ProfileFragment) : (FriendDetails) -> Unit {
    override fun invoke(friend: FriendDetails) {
        (fragment.activity as MainActivity).challengeFriend(
            fragment.appPreference.userProfile,
            friend,
            NoOpLambda
        )

        // Any status string other than ONLINE's value counts as offline, including unknown values,
        // so the event is posted for those too.
        if (friend.status != OnlineStatus.ONLINE.value) {
            postBundleEvent(
                CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value,
                null,
                fragment.analyticsManager
            )
        }
    }
}
