/*
 * Supplies a new ProfileEditViewModel on each get() call, built from a ProfileRepository and
 * AppPreferences that are resolved at call time from the stored providers. The repository is
 * shared between view models only if its provider returns the same object each time.
 */
package app.profile.viewmodel;

import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

public final class HolderFactory implements javax.inject.Provider
   {
  public final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public HolderFactory(javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    super();
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    ProfileRepository profileRepository = this.profileRepositoryProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    return new ProfileEditViewModel(profileRepository, appPreferences);
  }
}
