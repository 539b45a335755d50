/*
 * Opens the challenge bottom sheet for a tapped friend after logging an analytics tap event. The
 * friend is serialized with Gson and passed to the dialog as a JSON string in its arguments under
 * the friend_detail key.
 */
package app.profile.friends.actions

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampActionEvent
import app.analytics.events.OtherProfileEvent
import app.evsavo.filter.OnlineStatus
import app.profile.api.FriendDetails
import app.friend.dialog.FriendDetailDialog
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import com.google.gson.Gson

class ChallengeActionHandler(
    val fragment: InEvsaVoSeeAllFragment
): (FriendDetails) -> Unit {
    override fun invoke(friendDetail: FriendDetails) {
        fragment.analyticsManager.run {
            trackEvent(AnalyticsEvent(
                OtherProfileEvent.PROFILE_3P_CAMP_LIST_TAP.value,
                Bundle().apply {
                    putString("param", CampActionEvent.CHALLENGE.value)
                    // A friend with no status is reported to analytics as offline.
                    putString("active_state", friendDetail.status ?: OnlineStatus.OFFLINE.value)
                }
            ))
        }
        val bundle = Bundle()
        bundle.putString("friend_detail", Gson().toJson(friendDetail))
        FriendDetailDialog().apply {
            arguments = bundle
            // The dialog goes through the fragment's child fragment manager, so it belongs to this
            // fragment rather than to the activity.
            show(fragment.childFragmentManager, "PlayActionBottomSheet")
        }
    }

}
