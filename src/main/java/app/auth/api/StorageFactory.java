/*
 * Builds an AuthRepository from four injected providers each time get() is called. The constructor
 * only stores the providers and resolves nothing. get() then pulls the context, project API, auth
 * API and preferences in that order and passes them straight to the repository constructor.
 */
package app.auth.api;

import android.content.Context;

import app.auth.model.AuthApi;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;

public final class StorageFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Context> context;
  public final javax.inject.Provider<ProjectApi> projectApi;
  public final javax.inject.Provider<AuthApi> authApi;
  public final javax.inject.Provider<AppPreferences> appPreferences;

  public StorageFactory(javax.inject.Provider<Context> context, javax.inject.Provider<ProjectApi> projectApi,
      javax.inject.Provider<AuthApi> authApi, javax.inject.Provider<AppPreferences> appPreferences) {
    super();
    this.context = context;
    this.projectApi = projectApi;
    this.authApi = authApi;
    this.appPreferences = appPreferences;
  }

  /**
   * Returns Object because the class implements the raw Provider, so callers cast to
   * AuthRepository. No instance is cached, so every call yields a new repository.
   */
  @Override
  public Object get() {
    Context context = this.context.get();
    ProjectApi projectApi = this.projectApi.get();
    AuthApi authApi = this.authApi.get();
    AppPreferences appPreferences = this.appPreferences.get();
    return new AuthRepository(context, projectApi, authApi, appPreferences);
  }
}
