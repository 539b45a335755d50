/*
 * On refresh it clears the cached users and rebuilds them from the request store, stamping a
 * last-seen time on the online ones. It then fetches friends from the API one page at a time and
 * inserts them into the cache. Appends request the page after lastPage, which is the only state
 * kept between loads. IO and HTTP failures become MediatorResult.Error, and any other exception
 * propagates to the caller.
 */
package app.duel.ui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.camp.dao.InEvsaVoDao
import app.contacts.model.InEvsaVoUser
import app.di.data.db.friend.RequestStore
import app.model.ApiService
import app.evsavo.filter.OnlineStatus
import app.evsavo.paging.toInEvsaVoUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Loads the user's friends from the API and caches them in the local database.
 */
@OptIn(ExperimentalPagingApi::class)
class DuelFriendRoomPagingSource (
    private val inEvsaVoDao: InEvsaVoDao,
    private val onlineFriendDao: RequestStore,
    private val homeApiService: ApiService
) : RemoteMediator<Int, InEvsaVoUser>() {

    /**
     * The last page that was fetched and stored. A refresh restarts numbering at page 1.
     */
    private var lastPage = 1

    override suspend fun initialize(): InitializeAction {
        // Each new pager starts with a REFRESH load, so the cache is rebuilt before any append
        // runs.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, InEvsaVoUser>): MediatorResult {

        return try {
            val nextPage = when(loadType) {
                LoadType.REFRESH -> {
                    // Load waits for the rebuild to finish before the network request below.
                    withContext(Dispatchers.IO) {
                        inEvsaVoDao.clear()
                        // rebuild the cached friends and their online status
                        for(request in onlineFriendDao.getAll()) {
                            inEvsaVoDao.insert(toInEvsaVoUser(request))
                            if (request.status == OnlineStatus.ONLINE.value) {
                                // Online users get the current time as their last seen, and all
                                // others get null.
                                inEvsaVoDao.updateLastSeen(request.status, request.id, System.currentTimeMillis())
                            } else {
                                inEvsaVoDao.updateLastSeen(request.status, request.id, null)
                            }
                        }
                    }
                    1
                }
                // Prepending is never needed; report the end of pagination right away.
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> lastPage + 1
            }
            val perPage = when(loadType) {
                // Refresh asks for page 1 with initialLoadSize, and the following append asks for
                // page 2 with pageSize. For example, with 60 and 20 the calls are
                // getAllFriends(60, 1) and then getAllFriends(20, 2).
                LoadType.REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            }
            val response = homeApiService.getAllFriends(perPage, nextPage)

            // A null body or a null friends list is treated as an empty page.
            val userFriends = response.body?.friends.orEmpty()
            // The insert finishes before the result below is returned.
            withContext(Dispatchers.IO) {
                inEvsaVoDao.insertAll(userFriends)
            }
            // Set only after the insert succeeds, so a failed request leaves lastPage unchanged
            // and a retried append asks for the same page.
            lastPage = nextPage

            // An empty page marks the end of pagination.
            MediatorResult.Success(userFriends.isEmpty())

        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
