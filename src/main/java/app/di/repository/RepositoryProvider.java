/*
 * Supplies a LeaderBoardApi implementation created by the Retrofit instance obtained from
 * ApiClient.INSTANCE.
 */
package app.di.repository;

import app.leaderboard.api.LeaderBoardApi;
import app.network.ApiClient;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {

    @Override
    public Object get() {
        // If create() returns null, a NullPointerException with the given message is thrown
        // instead of passing null on.
        return Objects.requireNonNull(
                ApiClient.INSTANCE.getRetrofit().create(LeaderBoardApi.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static final RepositoryProvider INSTANCE = new RepositoryProvider();
    }
}
