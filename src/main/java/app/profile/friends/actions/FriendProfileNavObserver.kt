/*
 * Reacts to a friend being selected on the see-all screen. It logs a third-party-profile tap,
 * opens that friend's profile through the navigation action, and then clears the selection in the
 * view model. Null emissions are skipped by the safe call, so no event or navigation happens for
 * them.
 */
package app.profile.friends.actions

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.CampActionEvent
import app.feed.kind.FeedKind
import app.analytics.events.HomeSectionEvent
import app.analytics.events.OtherProfileEvent
import app.profile.api.FriendDetails
import app.support.createBundleWithString
import app.support.postBundleEvent
import com.app.campk12.coding.R
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment

class FriendProfileNavObserver<T>(val fragment: InEvsaVoSeeAllFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as FriendDetails?)?.let {
            postBundleEvent(
                OtherProfileEvent.PROFILE_3P_CAMP_LIST_TAP.value,
                createBundleWithString(
                    "param",
                    CampActionEvent.P3_PROFILE.value
                ),
                fragment.analyticsManager
            )
            // Copied into locals before navigate so the bundle holds the friend's id and name as
            // they are at the moment of the tap.
            val friendId = it.id
            val friendName = it.userName
            fragment.findNavController().navigate(
                R.id.action_Third_Profile_Fragment_to_profile_fragment,
                bundleOf("form_screen" to FeedKind.NOTIFICATION.value, "userId" to friendId, "userName" to friendName, "source" to HomeSectionEvent.FRIEND.value)
            )
            // Runs only after navigate has been called. The selection therefore stays set until
            // the navigation request has been issued.
            fragment.viewModel.clearSelectedFriend()
        }
    }
}
