/*
 * Exposes a paged list of profile users, loaded through the profile service five per page, as a
 * Flow cached in the view model's scope.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.events.AnalyticsTracker
import app.contacts.repository.EvsaVoDaoBundle
import app.profile.api.ProfileApi
import app.evsavo.filter.FriendFilter as FriendshipFilter
import app.profile.paging.InEvsaVoProfileUserPagingSource
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel

class ProfilePagingViewModel(
    appPreference: AppPreferences,
    analyticsManager: AnalyticsTracker,
    inEvsaVoRepository: EvsaVoDaoBundle,
    private val profileApiService: ProfileApi
) : ClickThrottleStateViewModel() {


    private val connectionFilter = FriendshipFilter.ALL
    private val loading = MutableLiveData(false)
    private val messageRes = MutableLiveData<Int>()
    private val errorRes = MutableLiveData<Int>()
    /**
     * The factory builds a fresh paging source whenever Paging needs one, such as after
     * invalidation. cachedIn keeps the loaded pages while the view model lives, so collectors that
     * re-attach after a configuration change don't reload.
     */
    val pages = Pager(
        PagingConfig(pageSize = 5),
        pagingSourceFactory = {
            InEvsaVoProfileUserPagingSource(
                service = profileApiService
            )
        }
    ).flow.cachedIn(viewModelScope)

}
