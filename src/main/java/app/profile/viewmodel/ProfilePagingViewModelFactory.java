package app.profile.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.contacts.repository.EvsaVoDaoBundle;
import app.profile.api.ProfileApi;
import app.storage.AppPreferences;

/**
 * Builds a new ProfilePagingViewModel on every get() call. It takes ProfileApi directly alongside
 * EvsaVoDaoBundle, not a ProfileRepository.
 */
public final class ProfilePagingViewModelFactory implements t0.a.a   {
  public final t0.a.a<AppPreferences> appPreferencesProvider;
  public final t0.a.a<AnalyticsTracker> analyticsTrackerProvider;
  public final t0.a.a<EvsaVoDaoBundle> evsaVoDaoBundleProvider;
  public final t0.a.a<ProfileApi> profileApiProvider;

  public ProfilePagingViewModelFactory(t0.a.a<AppPreferences> appPreferencesProvider,
      t0.a.a<AnalyticsTracker> analyticsTrackerProvider, t0.a.a<EvsaVoDaoBundle> evsaVoDaoBundleProvider,
      t0.a.a<ProfileApi> profileApiProvider) {
    super();
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.evsaVoDaoBundleProvider = evsaVoDaoBundleProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public Object get() {
    // These locals reuse the field names but hold the fetched values. Each source is read once per
    // call, in constructor order.
    AppPreferences appPreferencesProvider = this.appPreferencesProvider.get();
    AnalyticsTracker analyticsTrackerProvider = this.analyticsTrackerProvider.get();
    EvsaVoDaoBundle evsaVoDaoBundleProvider = this.evsaVoDaoBundleProvider.get();
    ProfileApi profileApiProvider = this.profileApiProvider.get();
    return new ProfilePagingViewModel(appPreferencesProvider, analyticsTrackerProvider, evsaVoDaoBundleProvider,
        profileApiProvider);
  }
}
