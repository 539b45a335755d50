/*
 * Builds a new OneOnOneReadyChallengeViewModel per get() call from four providers: home
 * repository, analytics tracker, preferences and API service. The constructor only stores the
 * providers. They are resolved in field order inside get(), so an exception from an earlier
 * provider stops the later ones from being asked.
 */
package app.di.session;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.model.ApiService;
import app.storage.AppPreferences;

public final class SessionFactory implements javax.inject.Provider
   {
  public final javax.inject.Provider<HomeRepository> homeRepository;
  public final javax.inject.Provider<AnalyticsTracker> analyticsTracker;
  public final javax.inject.Provider<AppPreferences> appPreferences;
  public final javax.inject.Provider<ApiService> apiService;

  public SessionFactory(javax.inject.Provider<HomeRepository> homeRepository, javax.inject.Provider<AnalyticsTracker> analyticsTracker,
      javax.inject.Provider<AppPreferences> appPreferences, javax.inject.Provider<ApiService> apiService) {
    super();
    this.homeRepository = homeRepository;
    this.analyticsTracker = analyticsTracker;
    this.appPreferences = appPreferences;
    this.apiService = apiService;
  }

  @Override
  public Object get() {
    HomeRepository homeRepository = this.homeRepository.get();
    AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
    AppPreferences appPreferences = this.appPreferences.get();
    ApiService apiService = this.apiService.get();
    // Arguments are positional and must stay in the view model's constructor order: repository,
    // tracker, preferences, service.
    return new OneOnOneReadyChallengeViewModel(homeRepository, analyticsTracker, appPreferences, apiService);
  }
}
