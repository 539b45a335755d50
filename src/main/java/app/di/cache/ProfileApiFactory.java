/*
 * Each get() call creates a ProfileApi from the retrofit held by the shared ApiClient.INSTANCE and
 * refuses to return null.
 */
package app.di.cache;

import app.network.ApiClient;
import app.profile.api.ProfileApi;

import java.util.Objects;

public final class ProfileApiFactory implements javax.inject.Provider 
  
   {
  public final ProfileConstants provider;

  public ProfileApiFactory(ProfileConstants moduleClass) {
    provider = moduleClass;
  }

  @Override
  public Object get() {
    ProfileApi profileApi = ApiClient.INSTANCE.getRetrofit().create(ProfileApi.class);
    // A null from create() raises NullPointerException carrying this message instead of being
    // returned.
    return Objects.requireNonNull(profileApi, "Cannot return null from a non-@Nullable @Provides method");
  }
}
