package app.home.viewmodel;

import app.di.config.HomeRepository;
import app.storage.AppPreferences;

/**
 * Creates a new BookFreeClassViewModel per get(), taking preferences and the HomeRepository from
 * their providers at that moment.
 */
public final class CacheRepositoryFactory implements t0.a.a {

    public final t0.a.a<AppPreferences> settingsProvider;

    public final t0.a.a<HomeRepository> cacheProvider;

    public CacheRepositoryFactory(
            t0.a.a<AppPreferences> settingsProvider,
            t0.a.a<HomeRepository> cacheProvider) {
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppPreferences appPreference = settingsProvider.get();
        HomeRepository cache = cacheProvider.get();
        return new BookFreeClassViewModel(appPreference, cache);
    }
}
