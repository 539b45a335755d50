/*
 * RemoteMediator that fills the friends_on_my_camp table behind a Room-paged list of InEvsaVoUser.
 * A REFRESH empties the table, copies every friend held in RequestStore into it, and then fetches
 * API page 1. An APPEND fetches the page after the last one fetched. Each page is written to the
 * table, and an empty page ends pagination.
 */
package app.evsavo.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.camp.dao.InEvsaVoDao
import app.contacts.model.FriendsApi
import app.contacts.model.InEvsaVoUser
import app.di.data.db.OnlineFriend
import app.di.data.db.friend.RequestStore
import app.evsavo.filter.OnlineStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class InEvsaVoRoomPagingSource(
    private val inEvsaVoDao: InEvsaVoDao,
    private val onlineFriendDao: RequestStore,
    private val evsaVoApiService: FriendsApi
) : RemoteMediator<Int, InEvsaVoUser>() {

    /**
     * Page counter kept in the instance. REFRESH resets it to 1 and APPEND advances it once the
     * request succeeds.
     */
    private var page = 1

    override suspend fun load(
        loadType: LoadType,
        params: PagingState<Int, InEvsaVoUser>,
    ): MediatorResult {
        try {

            when (loadType) {
                LoadType.REFRESH -> page = 1
                // Nothing comes before the first page, so prepend ends at once.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )

                LoadType.APPEND -> Unit
            }
            // Example: REFRESH loads page 1, the next APPEND asks for page 2, then page 3.
            val pageToLoad = if (loadType == LoadType.APPEND) page + 1 else page

            if (loadType == LoadType.REFRESH) {
                withContext(Dispatchers.IO) {
                    inEvsaVoDao.clear()
                    //traverse room records
                    val onlineFriends = onlineFriendDao.getAll()

                    for (friend in onlineFriends) {
                        inEvsaVoDao.insert(toInEvsaVoUser(friend = friend))

                        // Online friends get the current time as lastSeenAt and so sort first
                        // under the DAO's lastSeenAt DESC order; the others get null and sort
                        // after them.
                        if (friend.status == OnlineStatus.ONLINE.value) {
                            inEvsaVoDao.updateLastSeen(
                                status = friend.status,
                                friend.id,
                                seenAt = System.currentTimeMillis()
                            )
                        } else {
                            inEvsaVoDao.updateLastSeen(status = friend.status, friend.id, seenAt = null)
                        }
                    }
                }
            }

            val response = evsaVoApiService.getAllFriends(
                limit = 5,
                pageNo = pageToLoad
            )
            // The counter moves only after the call returns, so a failed APPEND asks for the same
            // page next time.
            page = pageToLoad

            // Call the function to get users paged
            val users = response.body?.friends.orEmpty()

            //upd room db
            withContext(Dispatchers.IO) {
                inEvsaVoDao.insertAll(users)

                users.also {
                    it -> inEvsaVoDao.insertAll(users)

                    for (friend in it) {
                        inEvsaVoDao.updateCoins(coins = friend.coins, id = friend.id)
                    }
                }


            }

            // Once a page comes back empty, Paging stops requesting APPEND.
            return MediatorResult.Success(
                endOfPaginationReached = users.isEmpty()
            )
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}

/** A stored online friend as a row of the in-my-camp list. */
internal fun toInEvsaVoUser(friend: OnlineFriend) = InEvsaVoUser(
    friend.coins, friend.id, 0, 0, friend.name, friend.grade, friend.skills,
    friend.profile?.croppedImage ?: "", friend.username, false, friend.status, friend.createAt
)
