/*
 * Wraps a SplashRepository, taken from its provider on each call, in a new SplashViewModel, so
 * get() returns a fresh view model every time.
 */
package app.di.sender;

import app.di.report.SplashRepository;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Provider {
    public final Provider<SplashRepository> analyticsProvider;

    public AnalyticsTrackerFactory(Provider<SplashRepository> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return new SplashViewModel(analyticsProvider.get());
    }
}
