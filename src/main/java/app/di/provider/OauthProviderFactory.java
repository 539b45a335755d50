package app.di.provider;

import java.util.Objects;

import z0.a0;
import app.auth.model.AuthApi;
import app.network.ApiClient;

public final class OauthProviderFactory implements t0.a.a
   {
  public final AuthUtils component;

  public OauthProviderFactory(AuthUtils component) {
    super();
    this.component = component;
  }

  @Override
  public Object get() {
    ApiClient apiClient = ApiClient.INSTANCE;
    // Reads ApiClient.oauthRetrofit, not getRetrofit(). The cast throws a ClassCastException if
    // the held value is not an a0.
    AuthApi authApi = ((a0) ApiClient.oauthRetrofit.getValue()).b(AuthApi.class);
    // A null AuthApi fails here with a NullPointerException.
    return Objects.requireNonNull(authApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
