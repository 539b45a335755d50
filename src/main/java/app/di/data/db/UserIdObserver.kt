/*
 * Deletes the emitted user id from the online-friend, user and request tables on an IO coroutine.
 */
package app.di.data.db

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserIdObserver(private val repository: MasterSocketRepository) : Observer<String> {
    override fun onChanged(userId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The three deletes run in sequence in one coroutine, so an exception in one skips the
            // ones after it.
            repository.onlineFriendDao.deleteById(userId)
            repository.inEvsaVoUserDao.deleteById(userId)
            repository.requestUserDao.deleteById(userId)
        }
    }
}
