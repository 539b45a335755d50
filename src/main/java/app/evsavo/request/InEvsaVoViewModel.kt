package app.evsavo.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.contacts.model.InEvsaVoUser
import app.contacts.repository.InEvsaVoDaoSupplier
import app.contacts.repository.EvsaVoDaoBundle
import app.evsavo.paging.InEvsaVoRoomPagingSource
import app.storage.AppPreferences
import app.analytics.events.AnalyticsTracker
import app.ui.ClickThrottleStateViewModel

class InEvsaVoViewModel(appPreference: AppPreferences,
    analyticsManager: AnalyticsTracker,
    private val inEvsaVoRepository: EvsaVoDaoBundle, ) : ClickThrottleStateViewModel() {


    /**
     * Page size is 5. The mediator takes its two DAOs and the API service from the same
     * EvsaVoDaoBundle that feeds the paging source. cachedIn keeps loaded pages across collectors.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    val evsaVoFlow = Pager(
        pagingSourceFactory = InEvsaVoDaoSupplier(inEvsaVoRepository),
        config = PagingConfig(5),
        initialKey = null,
        remoteMediator =   InEvsaVoRoomPagingSource(inEvsaVoRepository.inEvsaVoDao,inEvsaVoRepository.onlineFriendDao,inEvsaVoRepository.evsaVoApiService )
    ).flow.cachedIn(viewModelScope)

    val profileClick = MutableLiveData<InEvsaVoUser>()




}
