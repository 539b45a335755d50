/*
 * Handles a row's add or remove toggle in the search results. True starts the add request at once;
 * false first asks for confirmation and then starts the removal. Both paths look up the user and
 * view holder at the position, show a loading overlay on the row, and observe the returned
 * LiveData with FriendAddedObserver or FriendRemovedObserver. Those observers later hide the
 * overlay and update the row.
 */
package app.camp.friends.ui

import app.contacts.model.ApiResponse
import app.contacts.model.DbUser
import app.invite.adapter.SeeAllUserAdapter
import app.extensions.showLoading
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

class UserStatusHandler(private val fragment: EvsaVoFragment): (String, Int, Boolean) -> Unit {
    override fun invoke(userId:String, position: Int, status: Boolean) {
        if (status) {
            // If no item is found at this position, nothing happens. The holder is null when the
            // row isn't laid out; the request still runs, but no overlay is shown.
            val user = fragment.inEvsaVoSearchUserPagingAdapter.peek(position)
            user?.let {
                val holder =
                    fragment.binding?.footerBinding?.firstList?.findViewHolderForAdapterPosition(
                        position
                    ) as? SeeAllUserAdapter.SeeAllUserHolder
                val v = holder?.itemView
                v?.showLoading()
                fragment.viewModel.fetchUserStatus(userId).observe(
                    fragment.viewLifecycleOwner,
                    FriendAddedObserver<ApiResponse>(
                        v,
                        holder,
                        fragment,
                        position,
                        userId,
                        user
                    )
                )
            }
        } else
            fragment.confirmRemoval {
                // The lookup runs only after confirmation, so the item and holder are read at that
                // time.
                val user = fragment.inEvsaVoSearchUserPagingAdapter.peek(position)
                user?.let {
                    val holder =
                        fragment.binding?.footerBinding?.firstList?.findViewHolderForAdapterPosition(
                            position
                        ) as? SeeAllUserAdapter.SeeAllUserHolder

                    val v = holder?.itemView
                    v?.showLoading()
                    fragment.viewModel.fetchUserProfile(userId).observe(
                        fragment.viewLifecycleOwner,
                        FriendRemovedObserver<ApiResponse>(v, holder, fragment, position, userId, user)
                    )
                }

            }
    }
}
