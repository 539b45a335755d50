package app.camp.friends.ui

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CampAddFriendsEvent
import app.util.createInviteUri
import app.util.shareContent
import com.app.campk12.coding.R

class ShareInviteAction(
    private val owner: EvsaVoInviteHolder
) : () -> Unit {
    override fun invoke() {
        // The tap is tracked even when no invite URI can be made. Sharing happens only for a
        // non-null URI.
        owner.fragment.analyticsManager.trackEvent(AnalyticsEvent(CampAddFriendsEvent.CAMP_ADD_FRIENDS_INVITE_TAP.value, null))
        createInviteUri(owner.fragment.requireContext())
            ?.let { uri ->
                shareContent(owner.fragment.requireContext(),
                    "", uri, owner.fragment.getString(R.string.share_message_my_camp))
            }
    }
}
