/*
 * Holds the requests list screen's state. It exposes a paged stream of requesting users and a
 * LiveData for the requester whose profile was tapped. It also has an action that answers a
 * request: it logs an analytics event and passes the answer to the repository on the IO
 * dispatcher.
 */
package app.evsavo.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics.events.AnalyticsTracker
import app.analytics.events.CampRequestEvent
import app.contacts.model.RequestUser
import app.contacts.repository.RequestRepository
import app.contacts.repository.RequestUserSupplier
import app.evsavo.filter.RequestStatus
import app.evsavo.paging.RequestUserRoomPagingSource
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RequestViewModel(
    appPreference: AppPreferences,
    private val analyticsManager: AnalyticsTracker,
    val requestRepository: RequestRepository
) : ClickThrottleStateViewModel() {

    val requests = MutableLiveData<RequestUser>()
    /** The requester whose profile was tapped; the screen opens it and clears this. */
    val profileClick = MutableLiveData<RequestUser?>()

    /**
     * Pages of 5. The remote mediator loads from the API into the request-user DAO, and the
     * supplier builds the paging source the list reads from. cachedIn keeps the loaded pages for
     * the life of viewModelScope, so collecting again does not reload from scratch.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    val pagedRequests: Flow<PagingData<RequestUser>> = Pager(
        config = PagingConfig(pageSize = 5),
        remoteMediator = RequestUserRoomPagingSource(requestRepository.requestUserDao, requestRepository.evsaVoApiService),
        pagingSourceFactory = RequestUserSupplier(requestRepository)
    ).flow.cachedIn(viewModelScope)

    /**
     * Returns at once, because the work runs on the IO dispatcher. The repository receives the
     * status's raw value rather than the enum.
     */
    fun respondToRequest(userId: String, requestActionEnum: RequestStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            // Statuses are compared by their value. ACCEPTED logs the accept tap, and every other
            // status, not only a rejection, logs the reject tap.
            if (requestActionEnum.value == RequestStatus.ACCEPTED.value)
                analyticsManager.logBqEvent(CampRequestEvent.CAMP_REQUESTS_ACCEPT_TAP.value, null)
            else analyticsManager.logBqEvent(CampRequestEvent.CAMP_REQUESTS_REJECT_TAP.value, null)
            requestRepository.requestAction(userId, requestActionEnum.value)
        }
    }

}
