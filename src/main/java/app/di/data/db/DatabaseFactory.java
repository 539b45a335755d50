/*
 * Assembles a MasterSocketRepository from six providers: a SocketClient, a RequestStore, three
 * DAO-typed sources and app preferences. Each get() resolves all six in turn and hands them
 * straight to a new repository, keeping no state besides the provider fields.
 */
package app.di.data.db;

import app.camp.dao.InEvsaVoDao;
import app.camp.dao.RequestDao;
import app.camp.dao.SearchUserDao;
import app.di.data.db.friend.RequestStore;
import app.storage.AppPreferences;

/**
 * Raw Provider, so get() yields Object and the consumer casts it to MasterSocketRepository.
 */
public final class DatabaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<SocketClient> dbProvider;

    public final javax.inject.Provider<RequestStore> converterProvider;

    /**
     * tokenProvider, keyProvider and idProvider supply InEvsaVoDao, SearchUserDao and RequestDao;
     * match these three by their type parameters when changing the constructor.
     */
    public final javax.inject.Provider<InEvsaVoDao> tokenProvider;
    public final javax.inject.Provider<SearchUserDao> keyProvider;
    public final javax.inject.Provider<RequestDao> idProvider;
    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public DatabaseFactory(javax.inject.Provider<SocketClient> dbProvider,
                                    javax.inject.Provider<RequestStore> converterProvider,
                                    javax.inject.Provider<InEvsaVoDao> tokenProvider,
                                   javax.inject.Provider<SearchUserDao> keyProvider,
                                    javax.inject.Provider<RequestDao> idProvider,
                                    javax.inject.Provider<AppPreferences> settingsProvider) {

        this.dbProvider = dbProvider;
        this.converterProvider = converterProvider;
        this.tokenProvider = tokenProvider;
        this.keyProvider = keyProvider;
        this.idProvider = idProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each provider is queried once per get(), in the same order as the constructor
        // parameters, and the values are passed on unchanged.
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
