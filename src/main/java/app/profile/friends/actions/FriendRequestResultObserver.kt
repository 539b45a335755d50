/*
 * Completes the friend-request flow started by FriendRequestActionObserver. When an ApiResponse
 * arrives, it clears the row's loading state. Only on a response with status code 200 does it set
 * the friend's relation and redraw the row.
 */
package app.profile.friends.actions

import android.view.View
import androidx.lifecycle.Observer
import app.contacts.model.ApiResponse
import app.contacts.model.RequestResponse
import app.extensions.hideLoading
import app.evsavo.filter.RequestStatus
import app.profile.api.FriendDetails
import app.profile.friendship.FriendStatus
import e.a.a.a.b.a.profile.FriendAdapter

class FriendRequestResultObserver<T>(
    private val view: View?,
    private val viewHolder: FriendAdapter.FriendViewHolder?,
    private val requestObserver: FriendRequestActionObserver<*>,
    private val requestAction: String,
    private val friend: FriendDetails
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as ApiResponse).let { it ->
            it.response?.let {
                view?.hideLoading()
                // A response with any other status code only removes the loading state. The
                // relation stays unchanged.
                if ((it as RequestResponse).statusCode == 200) {
                    // An accepted request becomes FRIEND. Any other action resets the relation to
                    // ADD_FRIEND, so the row offers the add button again.
                    friend.relation = if (requestAction == RequestStatus.ACCEPTED.value) FriendStatus.FRIEND.value else FriendStatus.ADD_FRIEND.value
                    viewHolder?.refreshFriend(requestObserver.position)
                }
            }

            // An error response only removes the loading state, with no relation change and no
            // redraw.
            it.error?.let {
                view?.hideLoading()
            }
        }
    }
}
