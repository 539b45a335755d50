/*
 * Wraps a request id and token as a no-argument callback that asks the holder's fragment to cancel
 * that request when invoked.
 */
package app.profile.friends.actions

import com.app.campk12.coding.profile.ui.fragment.SelectedProfileFragment.RequestHolder

class CancelRequestAction(owner: RequestHolder, requestId: Int, token: String): () -> Unit {
    private val owner = owner
    private val requestId = requestId
    private val token = token

    override fun invoke() {
        owner.fragment.cancelRequestClick(requestId, token)
    }
}
