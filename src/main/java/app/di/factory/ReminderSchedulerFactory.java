/*
 * Builds a FeedTimer from an AppPreferences and an AnalyticsTracker, each read from its provider
 * whenever get() runs.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class ReminderSchedulerFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public ReminderSchedulerFactory(Provider<AppPreferences> loggerProvider,
                                    Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // There is no caching, so two get() calls give two separate FeedTimer objects, and callers
        // must cast the Object result.
        return new FeedTimer(
                loggerProvider.get(),
                schedulerProvider.get());
    }
}
