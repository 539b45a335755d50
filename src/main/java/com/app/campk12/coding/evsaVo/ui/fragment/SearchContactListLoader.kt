/*
 * Looks up stored contacts matching the shared CampFriendPagingSource keyword and fills two lists
 * with them. The DAO query runs in the calling coroutine. The UI work waits in launchWhenStarted
 * on the view lifecycle until the view is at least started.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.contacts.model.ContactsInfo
import app.invite.adapter.ContactsAdapter
import app.evsavo.paging.CampFriendPagingSource
import app.support.BindingAdapters

internal suspend fun EvsaVoFragment.searchContactList() {
    val contactsInfos = viewModel.evsaVoRepository.contactInfoDao.findByName(
        CampFriendPagingSource.keyword
    )
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // When searching finds no matches, this shows the empty state and returns, so both lists
        // keep their old adapters.
        if (isSearching && contactsInfos.isEmpty()) {
            showEmptyResults()
            return@launchWhenStarted
        }
        if (isSearching) {
            clearSearchResults()
        }
        // The score shows the full match count, not the capped preview size.
        binding?.navBinding?.setScore(contactsInfos.size)
        // Each call builds a new adapter that replaces the previous one. Tapping a contact sends
        // an invite to its phone number.
        val adapter = { contact: ContactsInfo ->
            BindingAdapters.sendInvite(
                requireContext(), contact.phoneNumber
            )
        }.let { clickListener ->
            ContactsAdapter(viewModel, clickListener).also { binding?.navBinding?.challengeList?.adapter = it }
        }
        // The preview list shows at most four contacts
        adapter.contacts = if (contactsInfos.size > 3) contactsInfos.subList(
            0, 4
        ) else contactsInfos
        adapter.notifyDataSetChanged()
        // This second adapter has the same invite-on-tap behaviour but is attached to the footer's
        // first list.
        val adapter1 = { contact: ContactsInfo ->
            BindingAdapters.sendInvite(
                requireContext(), contact.phoneNumber
            )
        }.let { clickListener ->
            ContactsAdapter(viewModel, clickListener).also { binding?.footerBinding?.firstList?.adapter = it }
        }
        // The see-all footer keeps every match, with no cap, on its first list (its second one pages
        // the campers).
        adapter1.contacts = contactsInfos
        adapter1.notifyDataSetChanged()
    }
}
