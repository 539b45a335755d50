package app.di.ui.viewmodel;

import android.content.Context;

import app.analytics.events.CacheDirectories;
import app.feed.model.FeedApi;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

/**
 * Builds a new FeedRepository on every get(). Each of the five providers is asked once per call.
 */
public final class ViewModelFactory implements t0.a.a {

    public final t0.a.a<Context> contextProvider;

    public final t0.a.a<ProjectApi> tokenProvider;

    public final t0.a.a<CacheDirectories> resourceHelperProvider;

    public final t0.a.a<FeedApi> dependencyProvider;

    public final t0.a.a<AppPreferences> settingsProvider;

    public ViewModelFactory(t0.a.a<Context> contextProvider,
                                            t0.a.a<ProjectApi> tokenProvider,
                                            t0.a.a<CacheDirectories> resourceHelperProvider,
                                            t0.a.a<FeedApi> dependencyProvider,
                                            t0.a.a<AppPreferences> settingsProvider) {
        this.contextProvider = contextProvider;
        this.tokenProvider = tokenProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.dependencyProvider = dependencyProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        ProjectApi service = tokenProvider.get();
        CacheDirectories resourceHelper = resourceHelperProvider.get();
        FeedApi dataSource = dependencyProvider.get();
        AppPreferences appPreference = settingsProvider.get();
        // Order must match the FeedRepository constructor: context, ProjectApi, CacheDirectories,
        // FeedApi, then preferences.
        return new FeedRepository(context, service, resourceHelper, dataSource, appPreference);
    }
}
