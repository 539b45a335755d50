/*
 * Builds a LeaderboardViewModel on each get() call from a LeaderboardDependencies and an
 * AnalyticsTracker. DataStoreFactory produces the first of these, so the two factories can be
 * chained.
 */
package app.di.sync;

import app.analytics.events.AnalyticsTracker;
import app.di.store.LeaderboardDependencies;

import javax.inject.Provider;

public final class DataSyncerFactory implements Provider {
    public final Provider<LeaderboardDependencies> dataStoreProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public DataSyncerFactory(Provider<LeaderboardDependencies> dataStoreProvider,
                             Provider<AnalyticsTracker> schedulerProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // No instance is kept, so each call yields a separate view model, returned as Object for
        // callers to cast.
        return new LeaderboardViewModel(
                dataStoreProvider.get(),
                schedulerProvider.get());
    }
}
