/*
 * Produces a ChallengeApi implementation by asking the Retrofit instance from ApiClient to create
 * one, and it rejects a null result.
 */
package app.user.module;

import java.util.Objects;

import retrofit2.Retrofit;

import app.challenges.socket.ChallengeApi;
import app.network.ApiClient;

public final class SquadServiceFactory implements javax.inject.Provider {
  public final PlaceholderHolder module;

  public SquadServiceFactory(PlaceholderHolder module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ChallengeApi service = ((Retrofit) ApiClient.getRetrofit()).create(ChallengeApi.class);
    // Throws NullPointerException with this message if create returns null.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
