/*
 * On an invite tap, logs an analytics event, builds an invite link and opens sharing with it and
 * the camp share message. If no link is built, only the event is logged.
 */
package app.camp.friends.ui

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampAddFriendsEvent
import app.util.createInviteUri
import app.util.shareContent
import com.app.campk12.coding.R
import com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment

class ShareInviteAction(
    private val fragment: AddFriendsFragment
) : () -> Unit {
    override fun invoke() {
        // Logged first, so the tap is recorded even when sharing does not happen.
        fragment.analyticsManager.trackEvent(AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_INVITE_TAP.value, null))
        createInviteUri(fragment.requireContext())
            ?.let { uri ->
                shareContent(fragment.requireContext(),
                    "", uri, fragment.getString(R.string.share_message_my_camp))
            }
    }
}
