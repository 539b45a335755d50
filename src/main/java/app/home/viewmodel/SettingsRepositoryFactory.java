/*
 * Builds a NotificationViewModel on each get() from app preferences, an AnalyticsTracker and a
 * HomeRepository, each fetched from its provider at call time and passed straight through.
 */
package app.home.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.storage.AppPreferences;

public final class SettingsRepositoryFactory implements javax.inject.Provider {

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<AnalyticsTracker> clockProvider;

    public final javax.inject.Provider<HomeRepository> cacheProvider;

    public SettingsRepositoryFactory(
            javax.inject.Provider<AppPreferences> settingsProvider,
            javax.inject.Provider<AnalyticsTracker> clockProvider,
            javax.inject.Provider<HomeRepository> cacheProvider) {

        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppPreferences settings = settingsProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        HomeRepository cache = cacheProvider.get();
        // Here the tracker comes second and the HomeRepository third, the reverse of HomeViewModel
        // and DailyQuizViewModel in the neighbouring factories, so keep the fields matched by
        // type.
        return new NotificationViewModel(settings, clock, cache);
    }
}
