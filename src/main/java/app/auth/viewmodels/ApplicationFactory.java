package app.auth.viewmodels;

import android.app.Application;

import app.auth.api.AuthRepository;
import app.storage.AppPreferences;

/**
 * Builds a new OtpViewModel on every get() call.
 */
public final class ApplicationFactory
    implements t0.a.a    {
  public final t0.a.a<Application> application;
  public final t0.a.a<AppPreferences> appPreferences;
  public final t0.a.a<AuthRepository> authRepository;

  public ApplicationFactory(t0.a.a<Application> application,
      t0.a.a<AppPreferences> appPreferences, t0.a.a<AuthRepository> authRepository) {
    super();
    this.application = application;
    this.appPreferences = appPreferences;
    this.authRepository = authRepository;
  }

  @Override
  public Object get() {
    // Sources are read once per call, application first. If one throws, no view model is built.
    Application application = this.application.get();
    AppPreferences appPreferences = this.appPreferences.get();
    AuthRepository authRepository = this.authRepository.get();
    return new OtpViewModel(application, appPreferences, authRepository);
  }
}
