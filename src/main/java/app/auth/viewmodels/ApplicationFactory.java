/*
 * Creates a new OtpViewModel on every get() call. It resolves the Application, AppPreferences and
 * AuthRepository providers in that order and passes them positionally. Because Provider is used
 * raw, get() returns Object and the caller must cast.
 */
package app.auth.viewmodels;

import android.app.Application;

import app.auth.api.AuthRepository;
import app.storage.AppPreferences;

public final class ApplicationFactory
    implements javax.inject.Provider    {
  public final javax.inject.Provider<Application> application;
  public final javax.inject.Provider<AppPreferences> appPreferences;
  public final javax.inject.Provider<AuthRepository> authRepository;

  public ApplicationFactory(javax.inject.Provider<Application> application,
      javax.inject.Provider<AppPreferences> appPreferences, javax.inject.Provider<AuthRepository> authRepository) {
    super();
    this.application = application;
    this.appPreferences = appPreferences;
    this.authRepository = authRepository;
  }

  @Override
  public Object get() {
    Application application = this.application.get();
    AppPreferences appPreferences = this.appPreferences.get();
    AuthRepository authRepository = this.authRepository.get();
    // The argument order must match OtpViewModel's constructor: application, preferences,
    // repository.
    return new OtpViewModel(application, appPreferences, authRepository);
  }
}
