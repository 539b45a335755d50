/*
 * Builds a new CacheDirectories from the injected context on each get(); the context is checked
 * for null first, and a null one throws before construction.
 */
package app.di.ui;

import android.content.Context;

import app.analytics.events.CacheDirectories;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelperFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;

    public ResourceHelperFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        return new CacheDirectories(context);
    }
}
