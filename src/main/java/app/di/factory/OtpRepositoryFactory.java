/*
 * Builds a DuelsGameTimer from an AppPreferences and an AnalyticsTracker, fetched from their
 * providers on each get() call.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class OtpRepositoryFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public OtpRepositoryFactory(Provider<AppPreferences> loggerProvider,
                                Provider<AnalyticsTracker> schedulerProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // A new instance is returned each time, and whether the inputs are shared is up to the
        // providers.
        return new DuelsGameTimer(
                loggerProvider.get(),
                schedulerProvider.get());
    }
}
