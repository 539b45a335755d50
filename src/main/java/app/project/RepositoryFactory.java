package app.project;

import android.content.Context;

import app.analytics.events.CacheDirectories;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

public final class RepositoryFactory implements t0.a.a {
  public final t0.a.a<Context> contextProvider;

  public final t0.a.a<ProjectApi> gameConfigProvider;

  public final t0.a.a<CacheDirectories> storeProvider;

  public final t0.a.a<AppPreferences> preferencesProvider;

  public RepositoryFactory(t0.a.a<Context> contextProvider,
      t0.a.a<ProjectApi> gameConfigProvider, t0.a.a<CacheDirectories> storeProvider,
      t0.a.a<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.gameConfigProvider = gameConfigProvider;
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Each call reads all four providers and builds a new ProjectRepository, so nothing is cached
    // here and two calls give two separate repositories.
    return new ProjectRepository(contextProvider.get(), gameConfigProvider.get(), storeProvider.get(), preferencesProvider.get());
  }
}
