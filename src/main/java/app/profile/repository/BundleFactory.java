package app.profile.repository;

import android.content.Context;

import app.camp.dao.InEvsaVoDao;
import app.contacts.model.DataSources;
import app.di.data.db.friend.RequestStore;
import app.network.model.ProjectApi;
import app.profile.api.ProfileApi;
import app.storage.AppPreferences;

/**
 * Builds a new ProfileRepository on every get() call and keeps no instance, so whether instances
 * are shared depends only on the sources passed in.
 */
public final class BundleFactory implements t0.a.a
   {
  public final t0.a.a<Context> context;
  public final t0.a.a<ProjectApi> projectApiProvider;
  public final t0.a.a<ProfileApi> profileApiProvider;
  public final t0.a.a<AppPreferences> appPreferencesProvider;
  public final t0.a.a<DataSources> dataSourcesProvider;
  public final t0.a.a<RequestStore> requestStoreProvider;
  public final t0.a.a<InEvsaVoDao> inEvsaVoDaoProvider;

  public BundleFactory(t0.a.a<Context> contextProvider, t0.a.a<ProjectApi> provider,
      t0.a.a<ProfileApi> profileApiProvider, t0.a.a<AppPreferences> appPreferencesProvider,
      t0.a.a<DataSources> dataSourcesProvider,
      t0.a.a<RequestStore> requestStoreProvider, t0.a.a<InEvsaVoDao> inEvsaVoDaoProvider) {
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
   * Static shortcut that forwards every argument unchanged to the constructor.
   */
  public static BundleFactory create(t0.a.a<Context> context, t0.a.a<ProjectApi> projectApiProvider,
      t0.a.a<ProfileApi> profileApiProvider, t0.a.a<AppPreferences> appPreferencesProvider,
      t0.a.a<DataSources> dataSourcesProvider,
      t0.a.a<RequestStore> requestStoreProvider, t0.a.a<InEvsaVoDao> inEvsaVoDaoProvider) {
    return new BundleFactory(context, projectApiProvider, profileApiProvider, appPreferencesProvider,
        dataSourcesProvider, requestStoreProvider, inEvsaVoDaoProvider);
  }

  @Override
  public Object get() {
    // Each source is asked exactly once per call, in constructor argument order. If any source
    // throws, the repository is not built and later sources are not asked.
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
