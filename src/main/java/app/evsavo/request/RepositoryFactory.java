/*
 * Supplies a new AddFriendsViewModel on each get(), pulling the tracker and repository from their
 * providers at that moment rather than at construction.
 */
package app.evsavo.request;

import app.analytics.events.AnalyticsTracker;
import app.contacts.repository.AddFriendsRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<AddFriendsViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<AddFriendsRepository> addFriendsRepositoryProvider;

  public RepositoryFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AddFriendsRepository> addFriendsRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.addFriendsRepositoryProvider = addFriendsRepositoryProvider;
  }

  @Override
  public AddFriendsViewModel get() {
    // Argument order, tracker then repository, must match the AddFriendsViewModel constructor.
    return new AddFriendsViewModel(analyticsTrackerProvider.get(), addFriendsRepositoryProvider.get());
  }
}
