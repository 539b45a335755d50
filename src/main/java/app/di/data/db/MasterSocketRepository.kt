/*
 * Ties the shared SocketClient event streams to local stores. On construction it empties the
 * online-friend and challenge-request tables off the main thread. It then attaches permanent
 * observers to five of SocketClient's LiveData streams, each observer given this repository. It
 * also deletes single challenge requests by id and forwards matchmaking events to the socket.
 */
package app.di.data.db

import app.camp.dao.InEvsaVoDao
import app.camp.dao.RequestDao
import app.camp.dao.SearchUserDao
import app.challenges.socket.SocketEvents.MatchmakingEvent
import app.di.data.db.friend.RequestStore
import app.storage.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

// Master controller for the socket connection and its local data.
class MasterSocketRepository(
    private val socketConnection: SocketClient,
    val onlineFriendDao: RequestStore,
    val inEvsaVoUserDao: InEvsaVoDao,
    val requestUserDao: SearchUserDao,
    val newChallengeRequestDao: RequestDao,
    appPreference: AppPreferences
) {
    /** The master socket connection, under the name ChallengeActivity's request observer reads. */
    val socketClient: SocketClient get() = socketConnection


    init {
        // Clearing runs on a background coroutine and is not awaited, so the observers below are
        // attached right away.
        CoroutineScope(Dispatchers.IO).launch {
            onlineFriendDao.clearAll()
            newChallengeRequestDao.clear()
        }

        // Observe socket event data
        SocketClient.connectEvents.observeForever(OnlineFriendObserver(this))
        // observeForever ties these observers to no lifecycle, so they stay attached until removed
        // elsewhere.
        SocketClient.userUpdateEvents.observeForever(OnlineFriendListObserver(this))
        SocketClient.newFriendEvents.observeForever(FriendStatusObserver(this))
        SocketClient.tokenEvents.observeForever(UserIdObserver(this))
        SocketClient.challengeEvents.observeForever(NewRequestObserver(this))
    }

    fun deleteNewChallengeUser(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            newChallengeRequestDao.deleteById(userId)
        }
    }

    fun emitEvent(event: MatchmakingEvent, jsonObject: JSONObject){
        // Nothing is emitted while SocketClient.socket is null, which is the case until connect
        // has created a socket.
        socketConnection.socket?.emit(event.value, jsonObject)
    }
}
