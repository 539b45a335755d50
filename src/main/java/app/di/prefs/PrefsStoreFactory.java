/*
 * Creates a fresh DuelViewModel on each get() call from a Context, a ProjectApi and an
 * AppPreferences, each taken from its provider at the moment get() runs.
 */
package app.di.prefs;

import android.content.Context;

import app.network.model.ProjectApi;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class PrefsStoreFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ProjectApi> connectivityProvider;
    public final Provider<AppPreferences> loggerProvider;

    public PrefsStoreFactory(Provider<Context> contextProvider,
                             Provider<ProjectApi> connectivityProvider,
                             Provider<AppPreferences> loggerProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in argument order, so one that throws stops construction before the
        // later ones are queried.
        return new DuelViewModel(
                contextProvider.get(),
                connectivityProvider.get(),
                loggerProvider.get());
    }
}
