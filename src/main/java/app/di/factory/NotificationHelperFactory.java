/*
 * Builds a QuizGameTimer from an AppPreferences and an AnalyticsTracker, both obtained from
 * providers each time get() runs.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public NotificationHelperFactory(Provider<AppPreferences> loggerProvider,
                                     Provider<AnalyticsTracker> schedulerProvider) {
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // The AppPreferences provider is queried before the AnalyticsTracker one, following Java's
        // left-to-right argument order, and every call returns a new object.
        return new QuizGameTimer(
                loggerProvider.get(),
                schedulerProvider.get()
        );
    }
}
