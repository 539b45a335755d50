package app.evsavo.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import app.camp.dao.SearchUserDao
import app.contacts.model.FriendsApi
import app.contacts.model.RequestUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class RequestUserRoomPagingSource(private val requestUserDao: SearchUserDao, private val evsaVoApiService: FriendsApi
    ) : RemoteMediator<Int, RequestUser>() {

        /**
         * Always refresh from the network when paging starts, so the first load is REFRESH and the
         * page counter resets to 1.
         */
        override suspend fun initialize(): InitializeAction {
            return InitializeAction.LAUNCH_INITIAL_REFRESH
        }
        /**
         * The page number lives on this instance, not in PagingState. REFRESH sets it to 1 and
         * each APPEND asks for the next page and adds one once the request succeeds, so the
         * first append asks for page 2.
         */
        private var currentPage = 1

        override suspend fun load(
            loadType: LoadType,
            state: PagingState<Int, RequestUser>
        ): MediatorResult {
            // Only IOException and HttpException become MediatorResult.Error; any other exception
            // propagates out of load.
            return try {
                when (loadType) {
                    LoadType.REFRESH -> {
                        currentPage = 1 // Reset current page for refresh
                    }
                    LoadType.PREPEND -> {
                        // Prepend is not supported
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    else -> {
                        // Advance to the next page once the request succeeds
                    }
                }
                if (loadType == LoadType.REFRESH) {
                    withContext(Dispatchers.IO) {
                        requestUserDao.clear()
                    }
                }

                val evsaVoDaoSceenResponse = evsaVoApiService.getRequests(10, if (loadType == LoadType.APPEND) currentPage + 1 else currentPage)
                if (loadType == LoadType.APPEND) currentPage++
                val listSize = evsaVoDaoSceenResponse.body?.requests.orEmpty()
                Timber.d("listSize data ${listSize.size}  loadType : $loadType")
                withContext(Dispatchers.IO) {
                    requestUserDao.insertAll(listSize)
                }
                // Only an empty page ends pagination. A short but non-empty page still lets one
                // more append run.
                MediatorResult.Success(endOfPaginationReached = listSize.isEmpty())

            } catch (exception: IOException) {
                MediatorResult.Error(exception)
            } catch (exception: retrofit2.HttpException) {
                MediatorResult.Error(exception)
            }
        }
    }
