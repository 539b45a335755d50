/*
 * Supplies a FeedApi created from ApiClient's shared Retrofit on each get(); Holder keeps a single
 * instance of this factory, and a null result from create throws NullPointerException.
 */
package app.di.ui;

import app.feed.model.FeedApi;
import app.network.ApiClient;

import java.util.Objects;

public final class ViewModelDependencyProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final ViewModelDependencyProvider INSTANCE = new ViewModelDependencyProvider();
    }

    @Override
    public Object get() {
        FeedApi feedApi =
                ApiClient.getRetrofit().create(FeedApi.class);
        Objects.requireNonNull(
                feedApi,
                "Cannot return null from a non-@Nullable @Provides method");
        return feedApi;
    }
}
