package app.di.session;

import app.analytics.events.AnalyticsTracker;
import app.di.config.HomeRepository;
import app.model.ApiService;
import app.storage.AppPreferences;

/**
 * Builds a new OneOnOneReadyChallengeViewModel on every get() call. The class name does not
 * reflect what it produces.
 */
public final class SessionFactory implements t0.a.a
   {
  public final t0.a.a<HomeRepository> homeRepository;
  public final t0.a.a<AnalyticsTracker> analyticsTracker;
  public final t0.a.a<AppPreferences> appPreferences;
  public final t0.a.a<ApiService> apiService;

  public SessionFactory(t0.a.a<HomeRepository> homeRepository, t0.a.a<AnalyticsTracker> analyticsTracker,
      t0.a.a<AppPreferences> appPreferences, t0.a.a<ApiService> apiService) {
    super();
    this.homeRepository = homeRepository;
    this.analyticsTracker = analyticsTracker;
    this.appPreferences = appPreferences;
    this.apiService = apiService;
  }

  @Override
  public Object get() {
    // Each of the four sources is read once per call, in constructor order. A throwing source
    // stops construction.
    HomeRepository homeRepository = this.homeRepository.get();
    AnalyticsTracker analyticsTracker = this.analyticsTracker.get();
    AppPreferences appPreferences = this.appPreferences.get();
    ApiService apiService = this.apiService.get();
    return new OneOnOneReadyChallengeViewModel(homeRepository, analyticsTracker, appPreferences, apiService);
  }
}
