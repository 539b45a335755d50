/*
 * Feeds the view model's paging flow into the see-all adapter. collectLatest cancels a pending
 * submitData when newer PagingData arrives, and the function keeps suspending for as long as the
 * flow is collected.
 */
package app.profile.friends.actions

import com.app.campk12.coding.profile.ui.fragment.InEvsaVoSeeAllFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun initSeeAllListCoroutine(fragment: InEvsaVoSeeAllFragment) {
    fragment.viewModel.friendsPagingFlow.collectLatest {
        fragment.inEvsaVoSeeAllAdapter.submitData(
            it
        )
    }
}
