/*
 * Handles the result of the send-request call started by FriendRequestClickHandler. When the
 * payload, read as a RequestResponse, carries status code 200, the friend's loading flag is
 * cleared, its relation is set to the cancel-request status and its row is refreshed. An error
 * only stops the row's loading indicator.
 */
package app.profile.friends.actions

import android.view.View
import androidx.lifecycle.Observer
import app.contacts.model.ApiResponse
import app.contacts.model.RequestResponse
import app.profile.api.FriendDetails
import e.a.a.a.b.a.profile.FriendAdapter
import app.profile.friendship.FriendStatus
import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import shared.ui.view.helpers.stopLoading

class CancelRequestObserver(
    private val view: View?,
    private val holder: FriendAdapter.FriendViewHolder?,
    fragment: InEvsaVoSeeAllFragment,
    private val position:Int,
    userId: String,
    private val friend: FriendDetails
): Observer<Any?>{
    override fun onChanged(value: Any?) {
        // The value is expected to be an ApiResponse; any other type fails this cast.
        val response = value as ApiResponse
        response.response?.let {
            if((it as RequestResponse).statusCode==200){
                view?.let { stopLoading(it) }
                friend.loading = false
                friend.relation = FriendStatus.CANCEL_REQUEST.value
                holder?.refreshFriend(position)
            }
        }
        response.error?.let {
            view?.let { stopLoading(it) }
        }
    }

}
