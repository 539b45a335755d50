/*
 * Creates an ApiService from ApiClient's Retrofit on each get(); the nested Holder keeps one
 * shared factory instance, and a null result fails fast with a NullPointerException.
 */
package app.di.core;

import app.model.ApiService;
import app.network.ApiClient;

import java.util.Objects;

public final class ServiceProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }
}
