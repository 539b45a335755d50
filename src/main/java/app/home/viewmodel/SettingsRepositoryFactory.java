package app.home.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.storage.AppPreferences;

/**
 * Produces a new NotificationViewModel on each get(), with nothing cached.
 */
public final class SettingsRepositoryFactory implements t0.a.a {

    public final t0.a.a<AppPreferences> settingsProvider;

    public final t0.a.a<AnalyticsTracker> clockProvider;

    public final t0.a.a<HomeRepository> cacheProvider;

    public SettingsRepositoryFactory(
            t0.a.a<AppPreferences> settingsProvider,
            t0.a.a<AnalyticsTracker> clockProvider,
            t0.a.a<HomeRepository> cacheProvider) {

        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        AppPreferences settings = settingsProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        HomeRepository cache = cacheProvider.get();
        // Here the tracker comes before the repository, unlike the sibling factories. Don't
        // reorder it without the NotificationViewModel constructor.
        return new NotificationViewModel(settings, clock, cache);
    }
}
