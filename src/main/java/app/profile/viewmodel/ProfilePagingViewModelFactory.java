/*
 * Wires preferences, an analytics tracker, an EvsaVoDaoBundle and ProfileApi into a paging view
 * model. The providers stay unresolved until get(), which fetches them in field order and passes
 * them positionally to the view model constructor.
 */
package app.profile.viewmodel;

import app.analytics.events.AnalyticsTracker;
import app.contacts.repository.EvsaVoDaoBundle;
import app.profile.api.ProfileApi;
import app.storage.AppPreferences;

/**
 * Builds a new ProfilePagingViewModel on every get() call. It takes ProfileApi directly alongside
 * EvsaVoDaoBundle, not a ProfileRepository.
 */
public final class ProfilePagingViewModelFactory implements javax.inject.Provider   {
  /**
   * The four providers are public final fields, so they are fixed once the factory is built.
   */
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  public final javax.inject.Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider;
  public final javax.inject.Provider<ProfileApi> profileApiProvider;

  public ProfilePagingViewModelFactory(javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider) {
    super();
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.evsaVoDaoBundleProvider = evsaVoDaoBundleProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public Object get() {
    // These locals reuse the field names but hold resolved instances, not providers; the view
    // model receives those instances.
    AppPreferences appPreferencesProvider = this.appPreferencesProvider.get();
    AnalyticsTracker analyticsTrackerProvider = this.analyticsTrackerProvider.get();
    EvsaVoDaoBundle evsaVoDaoBundleProvider = this.evsaVoDaoBundleProvider.get();
    ProfileApi profileApiProvider = this.profileApiProvider.get();
    // The order must be preferences, tracker, bundle, API to match the view model constructor.
    return new ProfilePagingViewModel(appPreferencesProvider, analyticsTrackerProvider, evsaVoDaoBundleProvider,
        profileApiProvider);
  }
}
