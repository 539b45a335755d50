package app.profile.viewmodel;

import app.profile.repository.ProfileRepository;
import app.storage.AppPreferences;

/**
 * Builds a new ProfileEditViewModel on every get() call; no instance is kept here.
 */
public final class HolderFactory implements t0.a.a
   {
  public final t0.a.a<ProfileRepository> profileRepositoryProvider;
  public final t0.a.a<AppPreferences> appPreferencesProvider;

  public HolderFactory(t0.a.a<ProfileRepository> profileRepositoryProvider,
      t0.a.a<AppPreferences> appPreferencesProvider) {
    super();
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    // The repository source is read before the preferences source.
    ProfileRepository profileRepository = this.profileRepositoryProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    return new ProfileEditViewModel(profileRepository, appPreferences);
  }
}
