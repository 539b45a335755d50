/*
 * Supplies an AppUpdateApi implementation created by the Retrofit instance obtained from
 * ApiClient.INSTANCE.
 */
package app.di.tracking;

import app.network.ApiClient;
import app.update.model.AppUpdateApi;

import java.util.Objects;

import javax.inject.Provider;

public final class ErrorReporterProvider implements Provider {

    @Override
    public Object get() {
        // A null from create() raises NullPointerException with this message rather than being
        // returned.
        return Objects.requireNonNull(
                ApiClient.INSTANCE.getRetrofit().create(AppUpdateApi.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder keeps one shared provider instance, which the JVM creates when the holder class
     * is first used.
     */
    public static final class InstanceHolder {
        public static final ErrorReporterProvider INSTANCE = new ErrorReporterProvider();
    }
}
