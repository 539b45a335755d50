/*
 * Stores the sender of each new challenge request through newChallengeRequestDao on an IO
 * coroutine.
 */
package app.di.data.db

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewRequestObserver(private val repository: MasterSocketRepository) : Observer<NewRequestReceived?> {
    override fun onChanged(t: NewRequestReceived?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null event, or one without a user, writes nothing.
            t?.user?.let { repository.newChallengeRequestDao.insert(it) }
        }

    }

}
