/*
 * Builds a new SplashRepository on each get() call from a Context and an AppUpdateApi, both read
 * from providers at that moment.
 */
package app.di.report;

import android.content.Context;

import app.update.model.AppUpdateApi;

import javax.inject.Provider;

public final class AnalyticsSenderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppUpdateApi> trackerProvider;

    public AnalyticsSenderFactory(Provider<Context> contextProvider,
                                  Provider<AppUpdateApi> trackerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // The result has the type that AnalyticsTrackerFactory takes as its input.
        return new SplashRepository(
                contextProvider.get(),
                trackerProvider.get());
    }
}
