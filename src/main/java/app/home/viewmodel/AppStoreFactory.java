package app.home.viewmodel;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeDataSource;
import app.storage.AppPreferences;

/**
 * Builds a new SettingsViewModel on every get(). It takes the Application rather than a plain
 * Context, and a HomeDataSource rather than the repository.
 */
public final class AppStoreFactory implements t0.a.a {

    public final t0.a.a<Application> applicationProvider;

    public final t0.a.a<AppPreferences> settingsProvider;

    public final t0.a.a<AnalyticsTracker> clockProvider;

    public final t0.a.a<HomeDataSource> sessionProvider;

    public AppStoreFactory(
            t0.a.a<Application> applicationProvider,
            t0.a.a<AppPreferences> settingsProvider,
            t0.a.a<AnalyticsTracker> clockProvider,
            t0.a.a<HomeDataSource> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        AppPreferences settings = settingsProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        HomeDataSource session = sessionProvider.get();
        // Argument order: application, preferences, tracker, then the HomeDataSource from
        // sessionProvider.
        return new SettingsViewModel(application, settings, clock, session);
    }
}
