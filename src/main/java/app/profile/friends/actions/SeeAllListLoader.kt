/*
 * Starts observing the view model's friend list for the see-all screen. Removing earlier observers
 * first keeps repeated calls from stacking FriendListObserver2 instances that would each apply the
 * same update.
 */
package app.profile.friends.actions

import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment

class SeeAllListLoader(
    private val fragment: InEvsaVoSeeAllFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.friendList.removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.friendList.observe(fragment.viewLifecycleOwner, FriendListObserver2(fragment))
    }

}
