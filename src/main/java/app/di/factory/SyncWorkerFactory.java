/*
 * Builds a DuelsResultTimer from an AppPreferences and an AnalyticsTracker, both fetched from
 * providers when get() runs.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class SyncWorkerFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public SyncWorkerFactory(Provider<AppPreferences> loggerProvider,
                             Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // A fresh object is returned on every call, and the inputs are shared only if the
        // providers hand back the same instances.
        return new DuelsResultTimer(
                loggerProvider.get(),
                schedulerProvider.get()
        );
    }
}
