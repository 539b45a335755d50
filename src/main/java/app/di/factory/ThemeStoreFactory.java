/*
 * Builds a DuelsRecentGameTimer from an AppPreferences and an AnalyticsTracker, each read from its
 * provider on every get() call.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class ThemeStoreFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public ThemeStoreFactory(Provider<AppPreferences> loggerProvider,
                             Provider<AnalyticsTracker> schedulerProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Nothing is memoised, so repeated calls produce separate timers, returned as Object
        // because the class implements the raw Provider type.
        return new DuelsRecentGameTimer(
                loggerProvider.get(),
                schedulerProvider.get()
        );
    }
}
