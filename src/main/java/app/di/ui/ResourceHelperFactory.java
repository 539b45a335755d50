package app.di.ui;

import android.content.Context;

import app.analytics.events.CacheDirectories;

import u0.o.c.k;

/**
 * Wraps the provided Context in a new CacheDirectories on every get(), with nothing cached.
 */
public final class ResourceHelperFactory implements t0.a.a {

    public final t0.a.a<Context> contextProvider;

    public ResourceHelperFactory(t0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        k.e(context, "context");
        return new CacheDirectories(context);
    }
}
