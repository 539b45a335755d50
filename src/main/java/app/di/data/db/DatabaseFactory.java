package app.di.data.db;

import app.camp.dao.InEvsaVoDao;
import app.camp.dao.RequestDao;
import app.camp.dao.SearchUserDao;
import app.di.data.db.friend.RequestStore;
import app.storage.AppPreferences;

/**
 * Assembles a new MasterSocketRepository on every get() from a SocketClient, three DAOs or stores,
 * and preferences. Nothing is cached.
 */
public final class DatabaseFactory implements t0.a.a {

    public final t0.a.a<SocketClient> dbProvider;

    public final t0.a.a<RequestStore> converterProvider;

    public final t0.a.a<InEvsaVoDao> tokenProvider;
    public final t0.a.a<SearchUserDao> keyProvider;
    public final t0.a.a<RequestDao> idProvider;
    public final t0.a.a<AppPreferences> settingsProvider;

    public DatabaseFactory(t0.a.a<SocketClient> dbProvider,
                                    t0.a.a<RequestStore> converterProvider,
                                    t0.a.a<InEvsaVoDao> tokenProvider,
                                   t0.a.a<SearchUserDao> keyProvider,
                                    t0.a.a<RequestDao> idProvider,
                                    t0.a.a<AppPreferences> settingsProvider) {

        this.dbProvider = dbProvider;
        this.converterProvider = converterProvider;
        this.tokenProvider = tokenProvider;
        this.keyProvider = keyProvider;
        this.idProvider = idProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        SocketClient db = dbProvider.get();
        RequestStore friendDao = converterProvider.get();
        InEvsaVoDao onlineCacheDao = tokenProvider.get();
        SearchUserDao squadDao = keyProvider.get();
        RequestDao contributionDao = idProvider.get();
        AppPreferences settings = settingsProvider.get();
        // The order must match the constructor: socket client, RequestStore, InEvsaVoDao,
        // SearchUserDao, RequestDao, settings. Several of these are DAO types, so keep them in
        // step.
        return new MasterSocketRepository(db, friendDao, onlineCacheDao, squadDao, contributionDao, settings);
    }
}
