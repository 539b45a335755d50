/*
 * Creates a new HomeDataSource on each get() from a context, a ProjectApi and app preferences,
 * each fetched from its own provider at call time.
 */
package app.di.config;

import android.content.Context;

import app.network.model.ProjectApi;
import app.storage.AppPreferences;

public final class SessionFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<ProjectApi> tokenProvider;

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public SessionFactory(javax.inject.Provider<Context> contextProvider,
                                        javax.inject.Provider<ProjectApi> tokenProvider,
                                                javax.inject.Provider<AppPreferences> settingsProvider) {

        this.contextProvider = contextProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        ProjectApi service = tokenProvider.get();
        AppPreferences appPreference = settingsProvider.get();
        // Arguments go in constructor order: the context, then the ProjectApi from tokenProvider,
        // then preferences; the result comes back as a raw Object, so callers cast it.
        return new HomeDataSource(context, service, appPreference);
    }
}
