/*
 * Provider classes that turn injected providers into the camp and contacts repositories. Each
 * get() pulls a value from every input provider and calls the constructor positionally. Nothing is
 * cached here, so any scoping must come from wrapping these providers.
 */
package app.camp.repository

import android.content.Context
import app.camp.dao.EvsaVoDao
import app.camp.dao.FriendDao
import app.camp.dao.InEvsaVoDao
import app.camp.dao.SearchUserDao
import app.contacts.model.DataSources
import app.contacts.model.FriendsApi
import app.contacts.repository.AddFriendsRepository
import app.contacts.repository.EvsaVoDaoBundle
import app.contacts.repository.EvsaVoRepository
import app.contacts.repository.RequestRepository
import app.di.data.db.friend.RequestStore
import app.storage.AppPreferences
import javax.inject.Provider

// The camp repositories' providers that AppComponentImpl's AssignmentSubcomponent builds, in its
// argument order.

class EvsaVoRepositoryFactory(
    private val context: Provider<Context>, private val prefs: Provider<AppPreferences>,
    private val sources: Provider<DataSources>, private val api: Provider<FriendsApi>,
    private val contactInfoDao: Provider<FriendDao>, private val addFriendDao: Provider<EvsaVoDao>,
    private val onlineFriendDao: Provider<RequestStore>, private val requestUserDao: Provider<SearchUserDao>
) : Provider<EvsaVoRepository> {
    /**
     * Argument order follows EvsaVoRepository's constructor; the fields named contactInfoDao,
     * addFriendDao, onlineFriendDao and requestUserDao carry FriendDao, EvsaVoDao, RequestStore
     * and SearchUserDao.
     */
    override fun get() = EvsaVoRepository(context.get(), prefs.get(), sources.get(), api.get(),
        contactInfoDao.get(), addFriendDao.get(), onlineFriendDao.get(), requestUserDao.get())
}

class EvsaVoDaoBundleFactory(
    private val sources: Provider<DataSources>, private val inEvsaVoDao: Provider<InEvsaVoDao>,
    private val onlineFriendDao: Provider<RequestStore>, private val api: Provider<FriendsApi>
) : Provider<EvsaVoDaoBundle> {
    /**
     * The bundle takes the same DataSources, RequestStore and FriendsApi types as
     * EvsaVoRepository, but it gets separate instances unless those providers are scoped.
     */
    override fun get() = EvsaVoDaoBundle(sources.get(), inEvsaVoDao.get(), onlineFriendDao.get(), api.get())
}

class RequestRepositoryFactory(
    private val sources: Provider<DataSources>, private val requestUserDao: Provider<SearchUserDao>,
    private val api: Provider<FriendsApi>
) : Provider<RequestRepository> {
    /**
     * A new RequestRepository on every get(); a caller that needs one instance must cache it
     * itself.
     */
    override fun get() = RequestRepository(sources.get(), requestUserDao.get(), api.get())
}

class AddFriendsRepositoryFactory(
    private val sources: Provider<DataSources>, private val addFriendDao: Provider<EvsaVoDao>,
    private val contactInfoDao: Provider<FriendDao>
) : Provider<AddFriendsRepository> {
    override fun get() = AddFriendsRepository(sources.get(), addFriendDao.get(), contactInfoDao.get())
}
