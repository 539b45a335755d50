/*
 * Builds a new ProjectRepository on every get call from four providers: the context, ProjectApi,
 * CacheDirectories and AppPreferences. The factory is typed, so get returns ProjectRepository
 * directly rather than Object.
 */
package app.project;

import android.content.Context;

import app.analytics.events.CacheDirectories;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

public final class RepositoryFactory implements javax.inject.Provider<ProjectRepository> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ProjectApi> gameConfigProvider;

  public final javax.inject.Provider<CacheDirectories> storeProvider;

  public final javax.inject.Provider<AppPreferences> preferencesProvider;

  public RepositoryFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ProjectApi> gameConfigProvider, javax.inject.Provider<CacheDirectories> storeProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.gameConfigProvider = gameConfigProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProjectRepository get() {
    // The get method of each provider is invoked at call time, in constructor argument order.
    return new ProjectRepository(contextProvider.get(), gameConfigProvider.get(), storeProvider.get(), preferencesProvider.get());
  }
}
