/*
 * Supplies a RequestViewModel built from preferences, a tracker and a request repository; nothing
 * is cached, so every get() creates a new view model and asks each provider again.
 */
package app.evsavo.request;

import app.analytics.events.AnalyticsTracker;
import app.contacts.repository.RequestRepository;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class UserListViewModelFactory implements Provider<RequestViewModel> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RequestRepository> requestRepositoryProvider;

  public UserListViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RequestRepository> requestRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  @Override
  public RequestViewModel get() {
    // Arguments are passed as preferences, tracker, repository, the order the RequestViewModel
    // constructor takes them.
    return new RequestViewModel(appPreferencesProvider.get(), analyticsTrackerProvider.get(), requestRepositoryProvider.get());
  }
}
