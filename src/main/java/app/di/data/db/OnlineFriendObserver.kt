/*
 * Records a single friend's status change in the online-friend and user tables on an IO coroutine.
 * ONLINE stamps the current time, and other statuses store 0L. Unlike FriendStatusObserver, it
 * leaves requestUserDao untouched.
 */
package app.di.data.db

import androidx.lifecycle.Observer
import app.evsavo.filter.OnlineStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineFriendObserver(private val repository: MasterSocketRepository) :
    Observer<OnlineFriend> {
    override fun onChanged(t: OnlineFriend) {
        CoroutineScope(Dispatchers.IO).launch {
            if (t.status == OnlineStatus.ONLINE.value) {
                repository.onlineFriendDao.update(t)
                // Each System.currentTimeMillis call is read separately, so the stored times can
                // differ by a few milliseconds.
                repository.onlineFriendDao.insert(t.status, t.id, System.currentTimeMillis())
                repository.inEvsaVoUserDao.updateLastSeen(
                    t.status,
                    t.id,
                    System.currentTimeMillis()
                )
            } else {
                repository.onlineFriendDao.insert(t.status, t.id, 0L)
                repository.inEvsaVoUserDao.updateLastSeen(t.status, t.id, 0L)
            }
        }
    }
}
