package app.auth.api;

import android.content.Context;

import app.auth.model.AuthApi;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

/**
 * Builds a new AuthRepository on every get() call. The AuthApi it receives depends on which
 * AuthApi source was wired in.
 */
public final class StorageFactory implements t0.a.a {
  public final t0.a.a<Context> context;
  public final t0.a.a<ProjectApi> projectApi;
  public final t0.a.a<AuthApi> authApi;
  public final t0.a.a<AppPreferences> appPreferences;

  public StorageFactory(t0.a.a<Context> context, t0.a.a<ProjectApi> projectApi,
      t0.a.a<AuthApi> authApi, t0.a.a<AppPreferences> appPreferences) {
    super();
    this.context = context;
    this.projectApi = projectApi;
    this.authApi = authApi;
    this.appPreferences = appPreferences;
  }

  @Override
  public Object get() {
    // Sources are read once per call, in constructor order.
    Context context = this.context.get();
    ProjectApi projectApi = this.projectApi.get();
    AuthApi authApi = this.authApi.get();
    AppPreferences appPreferences = this.appPreferences.get();
    return new AuthRepository(context, projectApi, authApi, appPreferences);
  }
}
