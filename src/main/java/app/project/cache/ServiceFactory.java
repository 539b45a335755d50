package app.project.cache;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CacheDirectories;
import app.quiz.client.core.data.project.ProjectRepository;

public final class ServiceFactory implements t0.a.a {
  public final t0.a.a<ProjectRepository> repositoryProvider;

  public final t0.a.a<CacheDirectories> storeProvider;

  public final t0.a.a<AnalyticsTracker> apiProvider;

  public ServiceFactory(t0.a.a<ProjectRepository> repositoryProvider,
      t0.a.a<CacheDirectories> storeProvider, t0.a.a<AnalyticsTracker> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    // A new ProjectDetailViewModel is built on each call. Java evaluates arguments left to right,
    // so the repository is fetched first, then the store, then the tracker.
    return new ProjectDetailViewModel(repositoryProvider.get(), storeProvider.get(), apiProvider.get());
  }
}
