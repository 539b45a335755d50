package app.di.config;

import android.content.Context;

import app.camp.dao.InEvsaVoDao;
import app.di.data.db.friend.RequestStore;
import app.model.ApiService;
import app.storage.AppPreferences;

/**
 * Builds a new HomeRepository on every get(). Nothing is cached here, so any sharing of one
 * instance depends on whoever holds this factory.
 */
public final class ConfigFactory implements t0.a.a {

    public final t0.a.a<Context> contextProvider;

    public final t0.a.a<ApiService> serviceProvider;

    public final t0.a.a<AppPreferences> settingsProvider;

    public final t0.a.a<RequestStore> converterProvider;

    public final t0.a.a<InEvsaVoDao> storeProvider;

    public ConfigFactory(t0.a.a<Context> contextProvider,
                                               t0.a.a<ApiService> serviceProvider,
                                               t0.a.a<AppPreferences> settingsProvider,
                                               t0.a.a<RequestStore> converterProvider,
                                               t0.a.a<InEvsaVoDao> storeProvider) {

        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.converterProvider = converterProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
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
