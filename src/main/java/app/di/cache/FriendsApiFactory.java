/*
 * Each get() call creates a FriendsApi from the retrofit held by the shared ApiClient.INSTANCE and
 * refuses to return null.
 */
package app.di.cache;

import app.contacts.model.FriendsApi;
import app.network.ApiClient;

import java.util.Objects;

public final class FriendsApiFactory implements javax.inject.Provider 
  
  {
  public final ProfileConstants provider;

  public FriendsApiFactory(ProfileConstants moduleClass) {
    provider = moduleClass;
  }

  @Override
  public Object get() {
    FriendsApi friendsApi = ApiClient.INSTANCE.getRetrofit().create(FriendsApi.class);
    // A null from create() raises NullPointerException carrying this message instead of being
    // returned.
    return Objects.requireNonNull(friendsApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
