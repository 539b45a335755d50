/*
 * Creates a ProfileStore from the context and AppPreferences providers and subscribes the store's
 * own preference listener before handing the store out.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.AppPreferences;

public final class PreferencesFactory implements javax.inject.Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<AppPreferences> preferencesProvider;

  public PreferencesFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    AppPreferences preferenceManager = preferencesProvider.get();
    ProfileStore store = new ProfileStore(context, preferenceManager);
    // Registration goes through the store's own preferenceManager field, so it targets whatever
    // preferences the store holds.
    AppPreferences storePreferences = store.preferenceManager;
    SharedPreferences.OnSharedPreferenceChangeListener listener = store.preferenceListener;
    // The store listens to changes in both preference files
    storePreferences.preferences.registerOnSharedPreferenceChangeListener(listener);
    storePreferences.introPreferences.registerOnSharedPreferenceChangeListener(listener);
    // Each call builds a new store and registers another listener, so repeated calls leave several
    // listeners attached.
    return store;
  }
}
