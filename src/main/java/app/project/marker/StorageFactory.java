package app.project.marker;

import android.content.Context;

import app.analytics.events.CacheDirectories;

public final class StorageFactory implements t0.a.a {
  public final PackageMarker module;

  public final t0.a.a<Context> contextProvider;

  public StorageFactory(PackageMarker module, t0.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Every call builds a new CacheDirectories from whatever Context the provider returns at that
    // moment.
    return new CacheDirectories(context);
  }
}
