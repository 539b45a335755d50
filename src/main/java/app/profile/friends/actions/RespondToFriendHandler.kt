/*
 * Opens the respond-to-friend bottom sheet for a friend and passes only the friend's name in its
 * arguments, under user_name. The view model's respond result is then pointed at a
 * FriendRequestActionObserver for that friend and list position.
 */
package app.profile.friends.actions

import android.os.Bundle
import app.profile.api.FriendDetails
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import app.friend.dialog.RespondFriendDialog

class RespondToFriendHandler(
    val fragment: InEvsaVoSeeAllFragment
): (FriendDetails,Int) -> Unit {
    override fun invoke(friendDetail: FriendDetails,position:Int) {
        val friendName = friendDetail.name
        val respondFriendBottomSheet = RespondFriendDialog()
        val arguments = Bundle()
        arguments.putString("user_name", friendName)
        respondFriendBottomSheet.arguments = arguments
        respondFriendBottomSheet.show(fragment.childFragmentManager, "RespondToFriendBottomSheet")
        // Each call replaces the observer on respondResult with one bound to this position and
        // friend and tied to the view lifecycle.
        fragment.viewModel.respondResult.removeObservers(fragment.viewLifecycleOwner)
        // A newly attached observer receives respondResult's latest value once the lifecycle is
        // active, so a result left over from an earlier response is delivered to it as well.
        fragment.viewModel.respondResult.observe(
            fragment.viewLifecycleOwner,
            FriendRequestActionObserver(
                fragment,
                position,
                friendDetail,
            )
        )
    }

}
