/*
 * Builds a BookFreeClassViewModel on each get() from app preferences and a HomeRepository, the
 * type ConfigFactory constructs; both are resolved at call time.
 */
package app.home.viewmodel;

import app.di.config.HomeRepository;
import app.storage.AppPreferences;

public final class CacheRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<HomeRepository> cacheProvider;

    public CacheRepositoryFactory(
            javax.inject.Provider<AppPreferences> settingsProvider,
            javax.inject.Provider<HomeRepository> cacheProvider) {
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppPreferences appPreference = settingsProvider.get();
        HomeRepository cache = cacheProvider.get();
        // Preferences go first and the HomeRepository second; the result is returned as Object.
        return new BookFreeClassViewModel(appPreference, cache);
    }
}
