/*
 * Holds the data source and two DAOs that the add-friends coroutine functions reach through this
 * instance. Each method starts one of them in a new IO-dispatcher scope and returns its Job, the
 * caller's only handle for cancelling or joining it.
 */
package app.contacts.repository

import app.camp.dao.FriendDao
import app.camp.dao.EvsaVoDao
import app.contacts.model.DataSources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddFriendsRepository(
    val dataSources: DataSources,
    val addFriendDao: EvsaVoDao,
    val contactInfoDao: FriendDao
) {
    // The add-friends screen's jobs, each run off the main thread.
    fun deleteRequestSentUser() = CoroutineScope(Dispatchers.IO).launch { deleteRequestSentUserCoroutine(this@AddFriendsRepository) }
    fun deleteSyncContactUser() = CoroutineScope(Dispatchers.IO).launch { deleteSyncContactUserCoroutine(this@AddFriendsRepository) }
    fun syncContacts() = CoroutineScope(Dispatchers.IO).launch { loadContactsCoroutine(this@AddFriendsRepository) }
}
