package app.di.data;

import android.content.Context;

import app.storage.AppPreferences;

import javax.inject.Provider;

/**
 * Here a is the imported javax.inject.Provider. Each get() builds a new AppUpdateHelper from context and
 * preferences.
 */
public final class DataSourceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppPreferences> settingsProvider;

    public DataSourceFactory(Provider<Context> contextProvider, Provider<AppPreferences> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AppPreferences prefs = settingsProvider.get();
        return new AppUpdateHelper(context, prefs);
    }
}
