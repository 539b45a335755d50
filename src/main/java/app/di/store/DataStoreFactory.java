/*
 * Builds a LeaderboardDependencies on every get() call from a Context and a LeaderBoardApi, each
 * fetched from its provider at that time.
 */
package app.di.store;

import android.content.Context;

import app.leaderboard.api.LeaderBoardApi;

import javax.inject.Provider;

public final class DataStoreFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<LeaderBoardApi> dataStoreProvider;

    public DataStoreFactory(Provider<Context> contextProvider,
                            Provider<LeaderBoardApi> dataStoreProvider) {
        this.contextProvider = contextProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public Object get() {
        // The result has the type that DataSyncerFactory takes as its first input, and no instance
        // is kept between calls.
        return new LeaderboardDependencies(
                contextProvider.get(),
                dataStoreProvider.get());
    }
}
