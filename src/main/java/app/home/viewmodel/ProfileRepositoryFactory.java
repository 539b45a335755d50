/*
 * Creates a HomeViewModel on every get() from app preferences, a HomeRepository and an
 * AnalyticsTracker, each taken from its provider when get() runs; HomeRepository is the type
 * ConfigFactory builds.
 */
package app.home.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.storage.AppPreferences;

public final class ProfileRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<HomeRepository> cacheProvider;

    public final javax.inject.Provider<AnalyticsTracker> clockProvider;

    public ProfileRepositoryFactory(
            javax.inject.Provider<AppPreferences> settingsProvider,
            javax.inject.Provider<HomeRepository> cacheProvider,
            javax.inject.Provider<AnalyticsTracker> clockProvider) {
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        AppPreferences settings = settingsProvider.get();
        HomeRepository cache = cacheProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        // Argument order is preferences, HomeRepository, tracker, which differs from the order
        // NotificationViewModel takes in SettingsRepositoryFactory.
        return new HomeViewModel(settings, cache, clock);
    }
}
