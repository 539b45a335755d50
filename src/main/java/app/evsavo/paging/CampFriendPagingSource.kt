/*
 * Paging source for ContactsInfo that returns one empty page with no previous or next key, so a
 * list built on it ends at once. Its keyword sits in the companion object and is shared by every
 * instance.
 */
package app.evsavo.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.contacts.model.ContactsInfo

class CampFriendPagingSource() :
    PagingSource<Int, ContactsInfo>() {

    companion object {
        var keyword: String = ""
    }

    override fun getRefreshKey(state: PagingState<Int, ContactsInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactsInfo> {
        return LoadResult.Page(
            data = emptyList(),
            prevKey = null,
            nextKey = null
        )
    }
}
