/*
 * Reconciles stored users against a full snapshot of online friends on an IO coroutine. With a
 * non-empty snapshot, each listed friend is stamped with the current time and saved. Each stored
 * user absent from the snapshot is marked OFFLINE with a 0L timestamp. An empty snapshot marks
 * everyone OFFLINE through the bulk updateTimestamp and updateSeenAt calls.
 */
package app.di.data.db

import androidx.lifecycle.Observer
import app.evsavo.filter.OnlineStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class OnlineFriendListObserver(private val repository: MasterSocketRepository) :
    Observer<OnlineFriendList> {
    override fun onChanged(t: OnlineFriendList) {
        CoroutineScope(Dispatchers.IO).launch {
            if (t.onlineFriends.isNotEmpty()) {
                val inEvsaVoUserList = repository.inEvsaVoUserDao.getAllNow()
                // Stored users that are missing from the received online list
                val offlineInEvsaVoUserList = inEvsaVoUserList.filter {
                    // find returns null when no id matches, so the comparison is true and the user
                    // counts as offline; on a match the ids are equal and the user is dropped.
                    it.id != t.onlineFriends.find { model -> model.id == it.id }?.id
                }

                t.onlineFriends.forEach {
                    it.createAt = System.currentTimeMillis()
                    repository.onlineFriendDao.update(it)
                    repository.inEvsaVoUserDao.updateLastSeen(
                        it.status,
                        it.id,
                        System.currentTimeMillis()
                    )
                }

                offlineInEvsaVoUserList.forEach {
                    Timber.d("masterEvent onlineFriendList empty  ${it.name}")
                    repository.onlineFriendDao.insert(OnlineStatus.OFFLINE.value, it.id, 0L)
                    repository.inEvsaVoUserDao.updateLastSeen(OnlineStatus.OFFLINE.value, it.id, 0L)
                }

            } else {
                repository.onlineFriendDao.updateTimestamp(OnlineStatus.OFFLINE.value, 0L)
                repository.inEvsaVoUserDao.updateSeenAt(OnlineStatus.OFFLINE.value, 0L)
            }

        }
    }

}
