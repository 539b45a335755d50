/*
 * Each get() call creates an AuthApi from the default retrofit of ApiClient.INSTANCE, the
 * counterpart of OauthProviderFactory. It throws NullPointerException with the given message if
 * create() returns null.
 */
package app.di.provider;

import java.util.Objects;

import app.auth.model.AuthApi;
import app.network.ApiClient;

public final class ProviderFactory
    implements javax.inject.Provider   {
  public final AuthConfig component;

  public ProviderFactory(AuthConfig component) {
    super();
    this.component = component;
  }

  @Override
  public Object get() {
    AuthApi authApi = ApiClient.INSTANCE.getRetrofit().create(AuthApi.class);
    return Objects.requireNonNull(authApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
