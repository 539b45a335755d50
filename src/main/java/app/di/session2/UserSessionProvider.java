/*
 * Supplies a QuizApi implementation built by the Retrofit instance from ApiClient, after checking
 * that the held module reference is not null.
 */
package app.di.session2;

import app.network.ApiClient;
import app.quiz.api.QuizApi;

import java.util.Objects;

import javax.inject.Provider;

public final class UserSessionProvider implements Provider {
    public final Placeholder sessionProvider;

    public UserSessionProvider(Placeholder sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // the module must be present before the API is provided
        Objects.requireNonNull(sessionProvider);
        // If create() returns null, it becomes a NullPointerException carrying the message below.
        return Objects.requireNonNull(
                ApiClient.INSTANCE.getRetrofit().create(QuizApi.class),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
