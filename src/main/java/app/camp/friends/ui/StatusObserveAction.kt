/*
 * Withdraws the request under the key and observes the result with a StatusResultObserver for the
 * row at position.
 */
package app.camp.friends.ui

class StatusObserveAction(
    val owner: EvsaVoFragmentHolder,
    val key: String,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        owner.fragment.state.withdrawRequest(key).observe(owner.fragment.viewLifecycleOwner, StatusResultObserver(this))
    }

}
