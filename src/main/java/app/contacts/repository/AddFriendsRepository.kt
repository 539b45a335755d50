package app.contacts.repository

import app.camp.dao.FriendDao
import app.camp.dao.EvsaVoDao
import app.contacts.model.DataSources

/**
 * Holds the data source and DAOs that the coroutine classes use.
 */
class AddFriendsRepository(
    val dataSources: DataSources,
    val addFriendDao: EvsaVoDao,
    val contactInfoDao: FriendDao
) {
}
