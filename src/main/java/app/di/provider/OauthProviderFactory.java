/*
 * Each get() call builds a new AuthApi from the shared ApiClient.INSTANCE and turns a null result
 * into a NullPointerException with the given message.
 */
package app.di.provider;

import java.util.Objects;

import retrofit2.Retrofit;
import app.auth.model.AuthApi;
import app.network.ApiClient;

public final class OauthProviderFactory implements javax.inject.Provider
   {
  public final AuthUtils component;

  public OauthProviderFactory(AuthUtils component) {
    super();
    this.component = component;
  }

  /**
   * ProviderFactory yields an AuthApi of the same type from getRetrofit(), so the two instances
   * differ only in the retrofit they are created from.
   */
  @Override
  public Object get() {
    ApiClient apiClient = ApiClient.INSTANCE;
    // Reads ApiClient.oauthRetrofit, not getRetrofit().
    AuthApi authApi = apiClient.getOauthRetrofit().create(AuthApi.class);
    return Objects.requireNonNull(authApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
