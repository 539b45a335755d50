package app.profile.viewmodel;

import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

/**
 * Builds a new UserProfileViewModel on every get() call.
 */
public final class UserProfileViewModelFactory
    implements t0.a.a
     {
  public final t0.a.a<String> usernameProvider;
  public final t0.a.a<ProfileRepository> profileRepositoryProvider;
  public final t0.a.a<AppPreferences> appPreferencesProvider;

  public UserProfileViewModelFactory(t0.a.a<String> usernameProvider,
      t0.a.a<ProfileRepository> profileRepositoryProvider,
      t0.a.a<AppPreferences> appPreferencesProvider) {
    super();
    this.usernameProvider = usernameProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    // The username is re-read on every call. Whatever the source returns, including null or an
    // empty string, is passed on unchecked.
    String usernameProvider = this.usernameProvider.get();
    ProfileRepository profileRepository = this.profileRepositoryProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    return new UserProfileViewModel(usernameProvider, profileRepository, appPreferences);
  }
}
