/*
 * Loads pages of FriendDetails from ProfileApi.getFriendsPage using integer page numbers that
 * start at 1. Every request uses the shared searchQuery. Each page links back to the previous
 * number, and paging moves forward until an empty list comes back. Any exception becomes
 * LoadResult.Error, and refresh always restarts at page 1.
 */
package app.profile.paging

import timber.log.Timber
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.profile.api.FriendDetails
import app.profile.api.ProfileApi
import retrofit2.await

/**
 * Pages users from the service, five per page.
 * */
class InEvsaVoProfileUserPagingSource(
        private val service: ProfileApi
) : PagingSource<Int, FriendDetails>() {

    /**
     * Companion fields are shared by every instance, so changing them affects all later loads.
     */
    companion object {
        // Query sent with every page request
        @JvmField
        var searchQuery: String = ""

        @JvmField
        var pageFilter: String = ""
    }

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, FriendDetails>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendDetails> {
        // A null key means an initial load or a refresh.
        val page = params.key ?: 1

        return try {
            // A null body or friends list becomes an empty list, which ends paging.
            val friendsList = service.getFriendsPage(searchQuery, page, 5).await().body?.friends.orEmpty()

            Timber.d("response000 : $friendsList : $page")

            // For example, page 3 with results gives prevKey 2 and nextKey 4, and page 1 gives
            // prevKey null.
            LoadResult.Page(
                    data = friendsList,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (!friendsList.isNullOrEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            Timber.d("response000 : ${e.message} , : $searchQuery")
            // Handle error and return LoadResult.Error
            LoadResult.Error(e)
        }
    }
}
