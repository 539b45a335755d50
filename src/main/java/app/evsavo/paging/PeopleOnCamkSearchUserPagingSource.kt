/*
 * Paging source for user search that fetches ten users per request from FriendsApi. At each load
 * it reads the search text and user type from companion fields shared by all instances. The
 * nonfriend type reads dbUsers from the response, and any other type reads evsaVoUsers. The page
 * number lives in the instance, not in params.key.
 */
package app.evsavo.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.contacts.model.FriendsApi
import app.contacts.model.DbUser
import app.evsavo.filter.FriendFilter

class PeopleOnCamkSearchUserPagingSource(
    private val service: FriendsApi
) :
    PagingSource<Int, DbUser>() {
    companion object {
        var searchKeyword: String = ""
        var searchQuery: String = ""
    }

    private var page = 1

    override fun getRefreshKey(state: PagingState<Int, DbUser>): Int? {
        // No refresh key for simple pagination
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DbUser> {
        return try {
            // Call the function to get users paged
            val response = service.searchUsers(
                searchText = searchKeyword,
                userType = searchQuery,
                limit = 10,
                page = page,
            )
            val data = if (searchQuery == FriendFilter.NON_FRIEND.value)
                response.body?.dbUsers
            else
                response.body?.evsaVoUsers

            AppLogger.log("response0001 : ${page} :  ${data.toString()} , : $searchKeyword")

            val users = data


            // Determine next key
            val nextKey = if (users.isNullOrEmpty()) null else ++page

            LoadResult.Page(
                data = users.orEmpty(),
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (e: Exception) {
            AppLogger.log("response000 : ${e.message} , : $searchKeyword")
            LoadResult.Error(e)
        }
    }

}
