/*
 * Exposes a paged list of SyncContactUser rows and passes add-friends actions on to repository
 * coroutine helpers. The Pager reads from ContactDataLambda over the repository, and its mediator
 * never fetches, so only that source fills the list. cachedIn ties loaded pages to viewModelScope.
 * Each action starts a coroutine on Dispatchers.IO and returns its Job without waiting.
 */
package app.evsavo.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.analytics.events.AnalyticsTracker
import app.contacts.model.SyncContactUser
import app.contacts.repository.AddFriendsRepository
import app.contacts.repository.ContactDataLambda
import app.contacts.repository.UpdateInviteMessageCoroutine
import app.contacts.repository.insertEmptyDataCoroutine
import app.contacts.repository.cancelRequestCoroutine
import app.contacts.repository.sendRequestCoroutine
import app.evsavo.paging.EmptyPagingSource
import app.ui.ClickThrottleStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddFriendsViewModel(
    val analyticsManager: AnalyticsTracker,
    val addFriendsRepository: AddFriendsRepository
) : ClickThrottleStateViewModel() {


    val friendsPages = MutableLiveData<SyncContactUser>()


    val toastMessage = MutableLiveData<String>()


    /**
     * Page size is 100. A new paging source comes from the ContactDataLambda factory each time the
     * Pager asks for one.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    val friendsFlow = Pager(
        pagingSourceFactory = ContactDataLambda(addFriendsRepository),
        config = PagingConfig(100),
        initialKey = null,
        remoteMediator = EmptyPagingSource()
    ).flow.cachedIn(viewModelScope)


    /** Adds the invite row (a placeholder user carrying only this text) to the list. */
    fun insertEmptyData(item: String) = viewModelScope.launch(Dispatchers.IO) { insertEmptyDataCoroutine(addFriendsRepository, item) }

    /**
     * The MutableLiveData handed to the helper is created inline and kept nowhere, so this class
     * exposes no result of the call; the same holds for cancelRequest.
     */
    fun sendRequest(userId: String) = CoroutineScope(Dispatchers.IO).launch { sendRequestCoroutine(addFriendsRepository, userId, MutableLiveData()) }
    fun cancelRequest(userId: String) = CoroutineScope(Dispatchers.IO).launch { cancelRequestCoroutine(addFriendsRepository, userId, MutableLiveData()) }

    fun sendMessage(message : String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The helper is built with the repository and text, then invoked as a function inside
            // the coroutine.
            UpdateInviteMessageCoroutine(addFriendsRepository,message)()
        }
    }





}
