/*
 * Handles the two "see all" buttons of an EvsaVoFragment. Each one hides the keyboard, records a
 * CTA, opens the see-all layout and hides the footer's first list while showing its second. It
 * then sets the static search filter and empty-state text, and refreshes the pager. Kind 0 lists
 * people who are not friends, and kind 1 lists friends. Any other kind throws
 * NullPointerException.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.view.View
import app.analytics.events.CampActionEvent
import app.evsavo.filter.FriendFilter
import app.evsavo.paging.PeopleOnCamkSearchUserPagingSource
import app.support.BindingAdapters
import com.app.campk12.coding.R

class TabClickListener(
    private val kind: Int,
    private val fragment: EvsaVoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                BindingAdapters.hideKeyboard(fragment)
                fragment.viewModel.trackCtaClick(CampActionEvent.SEE_ALL_PEOPLE_ON_CAMP)
                fragment.showSeeAllLayout()
                // The contact-match list is hidden and the paged list shown, so only paged results
                // are visible in the footer.
                fragment.binding?.footerBinding?.firstList?.let {
                    BindingAdapters.hide(
                        it
                    )
                }
                fragment.binding?.footerBinding?.secondList?.let {
                    BindingAdapters.show(
                        it
                    )
                }
                // searchQuery is a static field on the paging source, shared by all its users. It
                // is written before pages.refresh(), which is the last step.
                PeopleOnCamkSearchUserPagingSource.searchQuery = FriendFilter.NON_FRIEND.value
                // The empty text matches the filter, so an empty page explains that no request has
                // been accepted yet.
                fragment.binding?.footerBinding?.emptyText?.text =
                    fragment.getString(R.string.no_one_from_camp_k_12_has_accepted_your_request_yet)
                fragment.pages.refresh()
            }

            1 -> {
                BindingAdapters.hideKeyboard(fragment)
                fragment.viewModel.trackCtaClick(CampActionEvent.SEE_ALL_IN_MY_CAMP)
                fragment.showSeeAllLayout()
                fragment.binding?.footerBinding?.firstList?.let {
                    BindingAdapters.hide(
                        it
                    )
                }
                fragment.binding?.footerBinding?.secondList?.let {
                    BindingAdapters.show(
                        it
                    )
                }
                // This applies the FRIEND filter before the refresh, the same way as the
                // NON_FRIEND case in kind 0.
                PeopleOnCamkSearchUserPagingSource.searchQuery = FriendFilter.FRIEND.value
                fragment.binding?.footerBinding?.emptyText?.text =
                    fragment.getString(R.string.you_haven_t_added_any_friends_yet)
                fragment.pages.refresh()
            }

            else -> throw NullPointerException()
        }
    }

}
