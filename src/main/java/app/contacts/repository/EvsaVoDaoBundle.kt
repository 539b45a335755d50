/*
 * Groups the InEvsaVoDao, request store and friends API into one holder, which InEvsaVoDaoSupplier
 * reads.
 */
package app.contacts.repository

import app.camp.dao.InEvsaVoDao
import app.contacts.model.DataSources
import app.contacts.model.FriendsApi
import app.di.data.db.friend.RequestStore

class EvsaVoDaoBundle(
    dataSources: DataSources,
    val inEvsaVoDao: InEvsaVoDao,
    val onlineFriendDao: RequestStore,
    val evsaVoApiService: FriendsApi
){
}
