package app.home.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.storage.AppPreferences;

/**
 * Produces a new HomeViewModel on each get(). clockProvider supplies the AnalyticsTracker passed
 * last.
 */
public final class ProfileRepositoryFactory implements t0.a.a {

    public final t0.a.a<AppPreferences> settingsProvider;

    public final t0.a.a<HomeRepository> cacheProvider;

    public final t0.a.a<AnalyticsTracker> clockProvider;

    public ProfileRepositoryFactory(
            t0.a.a<AppPreferences> settingsProvider,
            t0.a.a<HomeRepository> cacheProvider,
            t0.a.a<AnalyticsTracker> clockProvider) {
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        AppPreferences settings = settingsProvider.get();
        HomeRepository cache = cacheProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        // Keep settings, repository, tracker in this order to match the HomeViewModel constructor.
        return new HomeViewModel(settings, cache, clock);
    }
}
