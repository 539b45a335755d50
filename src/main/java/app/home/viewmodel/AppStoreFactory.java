/*
 * Produces a SettingsViewModel on each get() from the Application, app preferences, an
 * AnalyticsTracker and a HomeDataSource. HomeDataSource is the type that SessionFactory's get()
 * constructs.
 */
package app.home.viewmodel;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeDataSource;
import app.storage.AppPreferences;

public final class AppStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> applicationProvider;

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<AnalyticsTracker> clockProvider;

    public final javax.inject.Provider<HomeDataSource> sessionProvider;

    public AppStoreFactory(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<AppPreferences> settingsProvider,
            javax.inject.Provider<AnalyticsTracker> clockProvider,
            javax.inject.Provider<HomeDataSource> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in constructor order and passed on unchanged; clockProvider
        // supplies the AnalyticsTracker and sessionProvider the HomeDataSource.
        Application application = applicationProvider.get();
        AppPreferences settings = settingsProvider.get();
        AnalyticsTracker clock = clockProvider.get();
        HomeDataSource session = sessionProvider.get();
        return new SettingsViewModel(application, settings, clock, session);
    }
}
