/*
 * Cancels the pending request for the stored user id through the observer's fragment view model.
 */
package app.camp.friends.ui

class CancelRequestAction(
    private val userId: String,
    private val observer: CancelDialogObserver
) : () -> Unit {
    override fun invoke() {
        observer.fragment.friendsViewModel.cancelRequest(userId)
    }
}
