package app.di.config;

import android.content.Context;

import app.network.model.ProjectApi;
import app.storage.AppPreferences;

/**
 * Builds a fresh HomeDataSource from the three providers each time get() is called, and keeps no
 * instance.
 */
public final class SessionFactory implements t0.a.a {

    public final t0.a.a<Context> contextProvider;

    public final t0.a.a<ProjectApi> tokenProvider;

    public final t0.a.a<AppPreferences> settingsProvider;

    public SessionFactory(t0.a.a<Context> contextProvider,
                                        t0.a.a<ProjectApi> tokenProvider,
                                                t0.a.a<AppPreferences> settingsProvider) {

        this.contextProvider = contextProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        ProjectApi service = tokenProvider.get();
        AppPreferences appPreference = settingsProvider.get();
        // Order follows the HomeDataSource constructor: context, ProjectApi, then preferences.
        return new HomeDataSource(context, service, appPreference);
    }
}
