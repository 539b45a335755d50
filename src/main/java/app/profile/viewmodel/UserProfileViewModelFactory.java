/*
 * Creates a UserProfileViewModel for a username plus the profile repository and preferences. The
 * username is itself supplied by a Provider<String>, so each get() reads it afresh and the view
 * model gets whatever string that provider returns at that moment.
 */
package app.profile.viewmodel;

import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

public final class UserProfileViewModelFactory
    implements javax.inject.Provider
     {
  public final javax.inject.Provider<String> usernameProvider;
  public final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public UserProfileViewModelFactory(javax.inject.Provider<String> usernameProvider,
      javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    super();
    this.usernameProvider = usernameProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    // This local holds the resolved username string, not a provider, and is passed first to the
    // view model.
    String usernameProvider = this.usernameProvider.get();
    ProfileRepository profileRepository = this.profileRepositoryProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    return new UserProfileViewModel(usernameProvider, profileRepository, appPreferences);
  }
}
