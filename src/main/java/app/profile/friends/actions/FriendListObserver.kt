/*
 * Renders the friends API result on the profile screen: the empty state or up to four friends in
 * the preview adapter, the see-all link and the friend count. For a non-empty list it also
 * attaches, after a short delay, one FriendListUpdateObserver to friendsLiveData with the same
 * capped slice, replacing any earlier one. A Failure or any other result changes nothing.
 */
package app.profile.friends.actions

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.di.data.db.OnlineFriend
import app.net.body.ApiResult
import app.profile.api.Friends
import app.profile.api.FriendDetails
import app.util.hide
import app.util.show
import com.app.campk12.coding.profile.ui.fragment.ProfileFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FriendListObserver(private val fragment: ProfileFragment): Observer<Any> {
    /**
     * Remembers the observer last attached to friendsLiveData, so the next success can remove it
     * before adding a new one.
     */
    private var updateObserver: FriendListUpdateObserver<List<OnlineFriend>>? = null
    override fun onChanged(value: Any) {
        // The cast throws if the LiveData emits anything other than an ApiResult.
        val result = value as ApiResult<*>
        when(result) {
            is ApiResult.Failure -> {
            }
            is ApiResult.Success -> {
                // A null value, a null list or an empty list all take the empty-state path.
                if((result.value as Friends?)?.friends.isNullOrEmpty()) {
                    fragment.binding.profileUserListRoot.layoutUserProfileEmptyFriend.show()
                    fragment.userInEvsaVoAdapter.friends = ArrayList<FriendDetails>()
                    fragment.userInEvsaVoAdapter.notifyDataSetChanged()
                } else {
                    val dataList = (result.value as Friends).friends
                    val totalUserInCamp = dataList.size

                    // At most 4 friends are shown in the preview list
                    fragment.userInEvsaVoAdapter.updateFriends(if(dataList.size > 4) {
                        // With 7 friends this passes indices 0 to 3; with 3 friends it passes all
                        // three.
                        dataList.subList(0, 4)
                    } else {
                        dataList.subList(0, dataList.size)
                    })
                    // For example, 3 friends shows the see-all link and 2 hides it.
                    if(totalUserInCamp > 2)
                        fragment.binding.profileUserListRoot.tvProfileFriendSeeAll.show()
                    else
                        fragment.binding.profileUserListRoot.tvProfileFriendSeeAll.hide()
                    fragment.binding.profileUserListRoot.layoutUserProfileEmptyFriend.hide()

                    // After 500 ms, observes friendsLiveData with the same capped slice. It runs
                    // in the view's lifecycleScope and stops with the fragment's view.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // If the view is destroyed during the delay, the coroutine is cancelled
                        // and nothing is observed.
                        delay(500)
                        val dataList = (result.value as Friends).friends
                        // Removing the previous observer first means that repeated successes leave
                        // only one FriendListUpdateObserver active.
                        updateObserver?.let { fragment.viewModel.friendsLiveData.removeObserver(it) }
                        val observer = FriendListUpdateObserver<List<OnlineFriend>>(
                                fragment,
                                if(dataList.size > 4) {
                                    dataList.subList(0, 4)
                                } else {
                                    dataList.subList(0, dataList.size)
                                })
                        updateObserver = observer
                        fragment.viewModel.friendsLiveData.observe(fragment.viewLifecycleOwner,
                            observer
                        )
                    }
                }
                // The count comes from friendsCount, not the list size, and shows 0 when the value
                // or the field is null.
                fragment.binding.profileUserListRoot.tvProfileFriendCount.text = ((result.value as Friends?)?.friendsCount ?: 0).toString()
            }
            else -> Unit
        }
    }
}
