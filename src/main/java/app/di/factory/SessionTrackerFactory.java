/*
 * Builds a QuizHomeTimer from an AppPreferences and an AnalyticsTracker pulled from providers on
 * each get() call.
 */
package app.di.factory;

import app.analytics.events.AnalyticsTracker;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class SessionTrackerFactory implements Provider {
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public SessionTrackerFactory(Provider<AppPreferences> loggerProvider,
                                 Provider<AnalyticsTracker> schedulerProvider){
        this.loggerProvider=loggerProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        // Each call constructs a new QuizHomeTimer, and callers must cast the Object result.
        return new QuizHomeTimer(
                loggerProvider.get(),
                schedulerProvider.get());
    }
}
