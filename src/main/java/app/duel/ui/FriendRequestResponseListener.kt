package app.duel.ui

import android.view.View
import app.di.data.db.NewRequestUser
import app.di.data.db.RequestAction

/**
 * Answers an incoming duel request from ChallengeActivity's request list: code 0 accepts, any other
 * code rejects. The answer goes to the master socket, and the request leaves the stored list, which
 * closes the request dialog once none is left.
 */
class FriendRequestResponseListener(
    private val code: Int,
    private val holder: NewChallengeRequestAdapter.DuelRequestHolder,
    private val request: NewRequestUser
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = holder.adapter.viewModel
        viewModel.sendRequestAction(RequestAction(senderId = request.id, action = if (code == 0) "accepted" else "rejected"))
        viewModel.connectUser(request.id)
    }
}
