/*
 * Supplies a new CacheDirectories on each get call, built from the current value of the context
 * provider.
 */
package app.project.marker;

import android.content.Context;

import app.analytics.events.CacheDirectories;

public final class StorageFactory implements javax.inject.Provider<CacheDirectories> {
  public final PackageMarker module;

  public final javax.inject.Provider<Context> contextProvider;

  public StorageFactory(PackageMarker module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheDirectories get() {
    Context context = contextProvider.get();
    return new CacheDirectories(context);
  }
}
