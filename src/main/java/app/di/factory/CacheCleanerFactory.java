/*
 * Creates a LeaderTimer from an AppPreferences and an AnalyticsTracker, each fetched from its
 * provider at the moment get() is called.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class CacheCleanerFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public CacheCleanerFactory(Provider<AppPreferences> loggerProvider,
                               Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call returns a separate LeaderTimer.
        return new LeaderTimer(
                loggerProvider.get(),
                schedulerProvider.get()
        );
    }
}
