/*
 * Cancels a pending friend request for one row when the cancel-request dialog invokes it. It peeks
 * the friend at the stored position and shows loading on the row if the row is visible. It then
 * calls cancelRequest for the user and hands the result to AddFriendObserver.
 */
package app.profile.friends.actions

import e.a.a.a.b.a.profile.FriendAdapter
import shared.ui.view.helpers.startLoading

class RequestStatusLoader(
    private val owner: FriendRequestClickHandler,
    private val position: Int,
    private val userId: String
): () -> Unit {
    override fun invoke() {
        val fragment = owner.fragment
        fragment.inEvsaVoSeeAllAdapter.peek(position)?.let { friendDetail ->
            val holder = fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(
                position
            ) as? FriendAdapter.FriendViewHolder
            // The cancel call is made even when the row is not laid out; the observer then
            // receives a null view and holder.
            holder?.itemView?.also {
                startLoading(it)
            }.let { view ->
                fragment.viewModel.cancelRequest(userId).observe(
                    fragment.viewLifecycleOwner,
                    AddFriendObserver(
                        view,
                        holder,
                        fragment,
                        position,
                        userId,
                        friendDetail,
                    )
                )
            }
        }
    }

}
