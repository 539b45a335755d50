package app.evsavo.request;

import app.analytics.events.AnalyticsTracker;
import app.contacts.repository.EvsaVoDaoBundle;
import app.storage.AppPreferences;

import javax.inject.Provider;

/**
 * Builds an InEvsaVoViewModel. Nothing is cached here, so each get() returns a new view model with
 * dependencies freshly requested from each provider.
 */
public final class ViewModelFactory implements Provider<InEvsaVoViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider;

  public ViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.evsaVoDaoBundleProvider = evsaVoDaoBundleProvider;
  }

  @Override
  public InEvsaVoViewModel get() {
    // The order (preferences, tracker, DAO bundle) must match the InEvsaVoViewModel constructor.
    return new InEvsaVoViewModel(appPreferencesProvider.get(), analyticsTrackerProvider.get(), evsaVoDaoBundleProvider.get());
  }
}
