/*
 * Creates a HomeTimer from an AppPreferences and an AnalyticsTracker, pulling each from its
 * provider whenever get() runs.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class BackupManagerFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public BackupManagerFactory(Provider<AppPreferences> loggerProvider,
                                Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // A new object is built on every call, and because the class implements the raw Provider
        // type, callers receive Object and must cast it.
        return new HomeTimer(
                loggerProvider.get(),
                schedulerProvider.get());
    }
}
