/*
 * Creates a new ProfileViewModel per get() call from a ProfileRepository, an analytics tracker,
 * preferences and ProfileApi. Unlike the paging factory in this package, it passes the repository
 * as well as the API, so both reach the view model. The providers are resolved in field order at
 * call time.
 */
package app.profile.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.profile.api.ProfileApi;
import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

public final class ProfileViewModelFactory implements javax.inject.Provider
   {
  public final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
  public final javax.inject.Provider<ProfileApi> profileApiProvider;

  public ProfileViewModelFactory(javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider) {
    super();
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public Object get() {
    // The locals keep the provider names but hold the resolved objects that are passed to the
    // constructor.
    ProfileRepository profileRepositoryProvider = this.profileRepositoryProvider.get();
    AnalyticsTracker analyticsTrackerProvider = this.analyticsTrackerProvider.get();
    AppPreferences appPreferencesProvider = this.appPreferencesProvider.get();
    ProfileApi profileApiProvider = this.profileApiProvider.get();
    // Positional order: repository, tracker, preferences, API.
    return new ProfileViewModel(profileRepositoryProvider, analyticsTrackerProvider, appPreferencesProvider,
        profileApiProvider);
  }
}
