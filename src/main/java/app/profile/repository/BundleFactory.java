/*
 * Builds a ProfileRepository from seven dependencies: context, project and profile APIs,
 * preferences, data sources, a request store and a DAO. Factories come from either the constructor
 * or the static create() helper, and both only store providers without resolving them. Each get()
 * resolves all seven in declaration order and constructs a new repository, so nothing is cached
 * here. Whether the inputs are shared between repositories depends on the providers passed in. The
 * result is typed Object because Provider is raw.
 */
package app.profile.repository;

import android.content.Context;

import app.camp.dao.InEvsaVoDao;
import app.contacts.model.DataSources;
import app.di.data.db.friend.RequestStore;
import app.network.model.ProjectApi;
import app.profile.api.ProfileApi;
import app.storage.AppPreferences;

public final class BundleFactory implements javax.inject.Provider
   {
  public final javax.inject.Provider<Context> context;
  public final javax.inject.Provider<ProjectApi> projectApiProvider;
  public final javax.inject.Provider<ProfileApi> profileApiProvider;
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
  public final javax.inject.Provider<DataSources> dataSourcesProvider;
  public final javax.inject.Provider<RequestStore> requestStoreProvider;
  public final javax.inject.Provider<InEvsaVoDao> inEvsaVoDaoProvider;

  /**
   * The parameter named provider feeds projectApiProvider; the other parameters match their fields
   * by name.
   */
  public BundleFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ProjectApi> provider,
      javax.inject.Provider<ProfileApi> profileApiProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<DataSources> dataSourcesProvider,
      javax.inject.Provider<RequestStore> requestStoreProvider, javax.inject.Provider<InEvsaVoDao> inEvsaVoDaoProvider) {
    super();
    this.context = contextProvider;
    this.projectApiProvider = provider;
    this.profileApiProvider = profileApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.requestStoreProvider = requestStoreProvider;
    this.inEvsaVoDaoProvider = inEvsaVoDaoProvider;
  }

  /**
   * Forwards its seven providers unchanged and in the same order to the constructor, returning a
   * fresh factory on every call.
   */
  public static BundleFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<ProjectApi> projectApiProvider,
      javax.inject.Provider<ProfileApi> profileApiProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<DataSources> dataSourcesProvider,
      javax.inject.Provider<RequestStore> requestStoreProvider, javax.inject.Provider<InEvsaVoDao> inEvsaVoDaoProvider) {
    return new BundleFactory(context, projectApiProvider, profileApiProvider, appPreferencesProvider,
        dataSourcesProvider, requestStoreProvider, inEvsaVoDaoProvider);
  }

  /**
   * If any provider throws, the providers after it are not resolved and no repository is created.
   */
  @Override
  public Object get() {
    Context context = this.context.get();
    ProjectApi projectApi = this.projectApiProvider.get();
    ProfileApi profileApi = this.profileApiProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    DataSources dataSources = this.dataSourcesProvider.get();
    RequestStore requestStore = this.requestStoreProvider.get();
    InEvsaVoDao inEvsaVoDao = this.inEvsaVoDaoProvider.get();
    return new ProfileRepository(context, projectApi, profileApi, appPreferences, dataSources, requestStore,
        inEvsaVoDao);
  }
}
