/*
 * Creates a ProjectDetailViewModel from a ProjectRepository, CacheDirectories and
 * AnalyticsTracker, taking each dependency from its provider at call time. Every call to get
 * returns a new instance, typed as Object.
 */
package app.project.cache;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CacheDirectories;
import app.project.ProjectRepository;

public final class ServiceFactory implements javax.inject.Provider {
  public final javax.inject.Provider<ProjectRepository> repositoryProvider;

  public final javax.inject.Provider<CacheDirectories> storeProvider;

  public final javax.inject.Provider<AnalyticsTracker> apiProvider;

  public ServiceFactory(javax.inject.Provider<ProjectRepository> repositoryProvider,
      javax.inject.Provider<CacheDirectories> storeProvider, javax.inject.Provider<AnalyticsTracker> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the ProjectDetailViewModel constructor.
    return new ProjectDetailViewModel(repositoryProvider.get(), storeProvider.get(), apiProvider.get());
  }
}
