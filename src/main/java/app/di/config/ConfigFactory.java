/*
 * Builds a HomeRepository on demand from five injected providers: each get() call pulls a context,
 * an ApiService, app preferences, a RequestStore and an InEvsaVoDao and passes them to a new
 * repository. The factory keeps no state beyond the provider fields themselves.
 */
package app.di.config;

import android.content.Context;

import app.camp.dao.InEvsaVoDao;
import app.di.data.db.friend.RequestStore;
import app.model.ApiService;
import app.storage.AppPreferences;

/**
 * Implements the raw Provider type, so get() returns Object and the caller has to cast the result
 * to HomeRepository.
 */
public final class ConfigFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<ApiService> serviceProvider;

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<RequestStore> converterProvider;

    public final javax.inject.Provider<InEvsaVoDao> storeProvider;

    public ConfigFactory(javax.inject.Provider<Context> contextProvider,
                                               javax.inject.Provider<ApiService> serviceProvider,
                                               javax.inject.Provider<AppPreferences> settingsProvider,
                                               javax.inject.Provider<RequestStore> converterProvider,
                                               javax.inject.Provider<InEvsaVoDao> storeProvider) {

        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.converterProvider = converterProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched again on every call; whether the same instance comes back
        // depends on how each upstream provider is scoped.
        Context context = contextProvider.get();
        ApiService apiService = serviceProvider.get();
        AppPreferences appPreference = settingsProvider.get();
        RequestStore friendDao = converterProvider.get();
        InEvsaVoDao evsaVoDao = storeProvider.get();
        // Argument order must match the HomeRepository constructor: context, ApiService,
        // preferences, RequestStore, then InEvsaVoDao.
        return new HomeRepository(context, apiService, appPreference, friendDao, evsaVoDao);
    }
}
