/*
 * Builds a TimeTrackerStore from an AppPreferences and an AnalyticsTracker taken from providers
 * when get() is called.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Provider{
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public ProfileRepositoryFactory(Provider<AppPreferences> loggerProvider,
                                    Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // Every call constructs a fresh object, returned as Object because the class implements
        // the raw Provider type.
        return new TimeTrackerStore(loggerProvider.get(),
                schedulerProvider.get());
    }
}
