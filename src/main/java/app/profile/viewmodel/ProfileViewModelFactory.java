package app.profile.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.profile.api.ProfileApi;
import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

/**
 * Builds a new ProfileViewModel on every get() call. The view model receives both
 * ProfileRepository and ProfileApi, so it has two routes to profile data.
 */
public final class ProfileViewModelFactory implements t0.a.a
   {
  public final t0.a.a<ProfileRepository> profileRepositoryProvider;
  public final t0.a.a<AnalyticsTracker> analyticsTrackerProvider;
  public final t0.a.a<AppPreferences> appPreferencesProvider;
  public final t0.a.a<ProfileApi> profileApiProvider;

  public ProfileViewModelFactory(t0.a.a<ProfileRepository> profileRepositoryProvider,
      t0.a.a<AnalyticsTracker> analyticsTrackerProvider, t0.a.a<AppPreferences> appPreferencesProvider,
      t0.a.a<ProfileApi> profileApiProvider) {
    super();
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public Object get() {
    // These locals shadow the field names but hold fetched values. Sources are read once per call,
    // in constructor order.
    ProfileRepository profileRepositoryProvider = this.profileRepositoryProvider.get();
    AnalyticsTracker analyticsTrackerProvider = this.analyticsTrackerProvider.get();
    AppPreferences appPreferencesProvider = this.appPreferencesProvider.get();
    ProfileApi profileApiProvider = this.profileApiProvider.get();
    return new ProfileViewModel(profileRepositoryProvider, analyticsTrackerProvider, appPreferencesProvider,
        profileApiProvider);
  }
}
