/*
 * Records each friend status change from an observed stream in the online-friend, user and request
 * tables on an IO coroutine. An ONLINE status saves the friend and stamps the current time as last
 * seen. Any other status stores the status with a null timestamp. Each change launches its own
 * coroutine on a new scope, so writes for consecutive changes may run concurrently.
 */
package app.di.data.db

import androidx.lifecycle.Observer
import app.evsavo.filter.OnlineStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendStatusObserver(private val repository: MasterSocketRepository) :
    Observer<OnlineFriend> {
    override fun onChanged(t: OnlineFriend) {

        CoroutineScope(Dispatchers.IO).launch {
            if (t.status == OnlineStatus.ONLINE.value) {
                repository.onlineFriendDao.update(t)
                repository.onlineFriendDao.insert(t.status, t.id, System.currentTimeMillis())
                repository.inEvsaVoUserDao.updateLastSeen(
                    t.status,
                    t.id,
                    System.currentTimeMillis()
                )
                repository.requestUserDao.updateLastSeen(
                    t.status,
                    t.id,
                    System.currentTimeMillis()
                )
            } else {
                // Non-online statuses clear the time with null here, whereas OnlineFriendObserver
                // writes 0L in the same case.
                repository.onlineFriendDao.insert(t.status, t.id, null)
                repository.inEvsaVoUserDao.updateLastSeen(t.status, t.id, null)
                repository.requestUserDao.updateLastSeen(t.status, t.id, null)
            }
        }
    }

}
