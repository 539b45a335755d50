/*
 * Creates a FeedRepository on every get() by pulling five dependencies from their providers: a
 * context, a ProjectApi, a CacheDirectories, a FeedApi and app preferences. ResourceHelperFactory
 * and ViewModelDependencyProvider produce values of the CacheDirectories and FeedApi types that
 * resourceHelperProvider and dependencyProvider expect.
 */
package app.di.ui.viewmodel;

import android.content.Context;

import app.analytics.events.CacheDirectories;
import app.feed.model.FeedApi;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

/**
 * Raw Provider, so the new FeedRepository comes back typed as Object and must be cast by the
 * caller.
 */
public final class ViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<ProjectApi> tokenProvider;

    public final javax.inject.Provider<CacheDirectories> resourceHelperProvider;

    public final javax.inject.Provider<FeedApi> dependencyProvider;

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public ViewModelFactory(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<ProjectApi> tokenProvider,
                                            javax.inject.Provider<CacheDirectories> resourceHelperProvider,
                                            javax.inject.Provider<FeedApi> dependencyProvider,
                                            javax.inject.Provider<AppPreferences> settingsProvider) {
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
        // Order is context, ProjectApi, CacheDirectories, FeedApi, preferences; the FeedApi is
        // held in a local named dataSource.
        return new FeedRepository(context, service, resourceHelper, dataSource, appPreference);
    }
}
