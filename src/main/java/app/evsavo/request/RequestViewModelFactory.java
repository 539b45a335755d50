package app.evsavo.request;

import app.analytics.events.AnalyticsTracker;
import app.contacts.model.FriendsApi;
import app.contacts.repository.EvsaVoRepository;
import app.storage.AppPreferences;

import javax.inject.Provider;

/**
 * Builds a EvsaVoViewModel. Every get() creates a new instance and pulls all four dependencies
 * from their providers at call time, not at construction.
 */
public final class RequestViewModelFactory implements Provider<EvsaVoViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<EvsaVoRepository> evsaVoRepositoryProvider;

  public final Provider<FriendsApi> evsaVoModelProvider;

  public RequestViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EvsaVoRepository> evsaVoRepositoryProvider,
      Provider<FriendsApi> evsaVoModelProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.evsaVoRepositoryProvider = evsaVoRepositoryProvider;
    this.evsaVoModelProvider = evsaVoModelProvider;
  }

  @Override
  public EvsaVoViewModel get() {
    // Argument order must match the EvsaVoViewModel constructor: preferences, tracker, repository,
    // model.
    return new EvsaVoViewModel(appPreferencesProvider.get(), analyticsTrackerProvider.get(), evsaVoRepositoryProvider.get(), evsaVoModelProvider.get());
  }
}
